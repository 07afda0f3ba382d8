/* Stand-in for mobile-ffmpeg (not served): log levels of Config.setLogLevel. */
package com.arthenica.mobileffmpeg;

public enum LogLevel {
    AV_LOG_QUIET, AV_LOG_ERROR, AV_LOG_WARNING, AV_LOG_INFO, AV_LOG_DEBUG
}
