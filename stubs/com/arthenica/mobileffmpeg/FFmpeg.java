/*
 * Stand-in for mobile-ffmpeg's FFmpeg (not served; its native encoder can't run here). A command
 * runs on a worker thread: the first input ("-i") is copied to the output file (the last argument)
 * without re-encoding, statistics report the whole duration as done, and the callback gets the
 * return code on the main thread. cancel() stops a running copy with RETURN_CODE_CANCEL.
 */
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicLong;

public class FFmpeg {
    private static final AtomicLong executionIds = new AtomicLong(3000);
    private static volatile boolean cancelled;

    public static long executeAsync(String[] arguments, ExecuteCallback callback) {
        long id = executionIds.incrementAndGet();
        cancelled = false;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            int code = run(arguments);
            main.post(() -> callback.onComplete(id, code));
        }, "ffmpeg-" + id).start();
        return id;
    }

    public static void cancel() {
        cancelled = true;
    }

    private static int run(String[] arguments) {
        String input = null;
        for (int i = 0; i < arguments.length - 1; i++) {
            if ("-i".equals(arguments[i])) {
                input = arguments[i + 1];
                break;
            }
        }
        String output = arguments[arguments.length - 1];
        if (input == null) {
            Config.output("no input given");
            return 1;
        }
        String[] probe = {"-v", "error", "-show_entries", "format=duration", input};
        double seconds = FFprobe.execute(probe) == Config.RETURN_CODE_SUCCESS
                ? Double.parseDouble(Config.getLastCommandOutput()) : 0.0;
        long written = 0;
        try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(output)) {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                if (cancelled) {
                    Config.output("canceled");
                    return Config.RETURN_CODE_CANCEL;
                }
                out.write(buffer, 0, read);
                written += read;
            }
        } catch (IOException e) {
            Config.output(e.toString());
            return 1;
        }
        Config.statistics(new Statistics(0, (int) (seconds * 1000), written, 0.0, 1.0));
        Config.output("copied " + written + " bytes to " + output);
        return Config.RETURN_CODE_SUCCESS;
    }
}
