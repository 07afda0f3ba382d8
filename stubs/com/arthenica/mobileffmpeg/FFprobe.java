/*
 * Stand-in for mobile-ffmpeg's FFprobe (not served; its native code can't run here). It reads the
 * MP4 header boxes itself: "stream=width,height" gives the first video track's size as "W,H" and
 * "format=duration" the duration in seconds, in Config.getLastCommandOutput().
 */
package com.arthenica.mobileffmpeg;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Locale;

public class FFprobe {

    public static int execute(String[] arguments) {
        String entries = null;
        for (int i = 0; i < arguments.length - 1; i++) {
            if ("-show_entries".equals(arguments[i])) entries = arguments[i + 1];
        }
        String path = arguments[arguments.length - 1];
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            Mp4Header header = new Mp4Header();
            header.read(file, 0, file.length());
            // Real ffprobe probes any container and prints each stream in its default section
            // format; this stub reads only MP4 boxes and prints one bare "W,H".
            if ("stream=width,height".equals(entries)) {
                if (header.width <= 0 || header.height <= 0) throw new IOException("no video track");
                Config.output(header.width + "," + header.height);
            } else if ("format=duration".equals(entries)) {
                if (header.timescale <= 0) throw new IOException("no movie header");
                // Real ffprobe, without -of, wraps this value in a FORMAT section as duration=;
                // here only the seconds, with six decimals, are output.
                Config.output(String.format(Locale.US, "%.6f", header.duration / (double) header.timescale));
            } else {
                // Other entries, which ffprobe does support, fail here with return code 1.
                throw new IOException("unsupported entries: " + entries);
            }
            return Config.RETURN_CODE_SUCCESS;
        } catch (IOException | RuntimeException e) {
            Config.output(path + ": " + e.getMessage());
            return 1;
        }
    }

    /** Walks the boxes moov/mvhd and moov/trak/tkhd of an ISO media file. */
    static class Mp4Header {
        long timescale;
        long duration;
        int width;
        int height;

        void read(RandomAccessFile file, long start, long end) throws IOException {
            long position = start;
            while (position + 8 <= end) {
                file.seek(position);
                long size = file.readInt() & 0xFFFFFFFFL;
                String type = readType(file);
                int headerSize = 8;
                if (size == 1) {
                    size = file.readLong();
                    headerSize = 16;
                } else if (size == 0) {
                    size = end - position;
                }
                if (size < headerSize) throw new IOException("bad box " + type);
                long body = position + headerSize;
                switch (type) {
                    case "moov":
                    case "trak":
                        read(file, body, position + size);
                        break;
                    case "mvhd": {
                        file.seek(body);
                        int version = file.readUnsignedByte();
                        file.skipBytes(3 + (version == 1 ? 16 : 8));
                        timescale = file.readInt() & 0xFFFFFFFFL;
                        duration = version == 1 ? file.readLong() : file.readInt() & 0xFFFFFFFFL;
                        break;
                    }
                    case "tkhd": {
                        file.seek(body);
                        int version = file.readUnsignedByte();
                        // flags, times, track id, reserved, duration, reserved, layer, group, volume, reserved, matrix
                        file.skipBytes(3 + (version == 1 ? 32 : 20) + 8 + 8 + 36);
                        int w = file.readInt() >>> 16;
                        int h = file.readInt() >>> 16;
                        if (width == 0 && w > 0 && h > 0) {
                            width = w;
                            height = h;
                        }
                        break;
                    }
                    default:
                        break;
                }
                position += size;
            }
        }

        private static String readType(RandomAccessFile file) throws IOException {
            byte[] type = new byte[4];
            file.readFully(type);
            return new String(type, java.nio.charset.StandardCharsets.US_ASCII);
        }
    }
}
