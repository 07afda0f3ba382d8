/* Stand-in for mobile-ffmpeg (not served): the callback of FFmpeg.executeAsync. */
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void onComplete(long executionId, int returnCode);
}
