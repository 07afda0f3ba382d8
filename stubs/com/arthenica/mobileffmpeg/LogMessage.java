/* Stand-in for mobile-ffmpeg (not served): one log line of a command. */
package com.arthenica.mobileffmpeg;

public class LogMessage {
    private final LogLevel level;
    private final String message;

    LogMessage(LogLevel level, String message) {
        this.level = level;
        this.message = message;
    }

    public LogLevel getLevel() { return level; }
    public String getMessage() { return message; }
}
