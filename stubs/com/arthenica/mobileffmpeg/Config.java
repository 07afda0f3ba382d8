/* Stand-in for mobile-ffmpeg (not served): global settings and the output of the last command. */
package com.arthenica.mobileffmpeg;

public class Config {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    public interface StatisticsCallback { void apply(Statistics statistics); }

    public interface LogCallback { void apply(LogMessage message); }

    private static volatile String lastCommandOutput = "";
    private static volatile StatisticsCallback statisticsCallback;
    private static volatile LogCallback logCallback;
    private static volatile LogLevel logLevel = LogLevel.AV_LOG_INFO;

    public static String getLastCommandOutput() { return lastCommandOutput; }

    public static void enableStatisticsCallback(StatisticsCallback callback) { statisticsCallback = callback; }

    public static void enableLogCallback(LogCallback callback) { logCallback = callback; }

    public static void setLogLevel(LogLevel level) { logLevel = level; }

    static void output(String text) {
        lastCommandOutput = text;
        LogCallback callback = logCallback;
        // Mobile-ffmpeg passes each native log line with its own level, filtered by the set level;
        // here the whole text is one message at the set level.
        if (callback != null && logLevel != LogLevel.AV_LOG_QUIET) callback.apply(new LogMessage(logLevel, text));
    }

    static void statistics(Statistics statistics) {
        StatisticsCallback callback = statisticsCallback;
        if (callback != null) callback.apply(statistics);
    }
}
