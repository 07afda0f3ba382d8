/* Stand-in for mobile-ffmpeg (not served): progress of a running FFmpeg command. */
package com.arthenica.mobileffmpeg;

public class Statistics {
    public final int frame;
    /** Position reached in the input, in milliseconds. */
    public final int time;
    public final long size;
    public final double bitrate;
    public final double speed;

    Statistics(int frame, int time, long size, double bitrate, double speed) {
        this.frame = frame;
        this.time = time;
        this.size = size;
        this.bitrate = bitrate;
        this.speed = speed;
    }

    public int getFrame() { return frame; }
    public int getTime() { return time; }
    public long getSize() { return size; }
    public double getBitrate() { return bitrate; }
    public double getSpeed() { return speed; }
}
