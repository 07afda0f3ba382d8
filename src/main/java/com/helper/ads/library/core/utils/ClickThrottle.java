package com.helper.ads.library.core.utils;

import logging.LogHolder;

/**
 * Click throttle helper that allows a click only if at least 750ms
 * have passed since the last recorded click.
 */
public final class ClickThrottle {

    public static final ClickThrottle INSTANCE = new ClickThrottle();

    /**
     * Both timestamps are static, so one window covers every caller in the process; the two
     * windows are independent of each other.
     */
    public static long lastClickTime = 0L;
    public static long lastListenerClickTime = 0L;

    /**
     * Attempts to allow/deny a click action.
     *
     * @return true if the click is allowed; false if throttled.
     */
    public boolean allowClick() {
        long currentTime = System.currentTimeMillis();
        // The first call always passes, since the stored time starts at 0.
        long timeSinceLastClick = currentTime - lastClickTime;
        // A blocked call does not update the stored time, so the window runs from the last allowed
        // click. Example: allowed at 1000 ms, 1500 blocked, 1750 allowed. If the clock moves back,
        // the difference is negative and calls stay blocked.
        if (timeSinceLastClick < 750) {
            LogHolder.INSTANCE.log(
                    "SAFE_CLICK",
                    "too many call. Request blocked by library"
            );
            return false;
        }
        lastClickTime = currentTime;
        return true;
    }

    /**
     * Attempts to allow/deny a click listener action.
     *
     * @return true if the click is allowed; false if throttled.
     */
    public boolean allowListenerClick() {
        long currentTime = System.currentTimeMillis();
        // The same rule as allowClick, but with its own timestamp, so a plain click does not
        // throttle a listener click.
        long timeSinceLastClick = currentTime - lastListenerClickTime;
        if (timeSinceLastClick < 750) {
            LogHolder.INSTANCE.log(
                "SAFE_CLICK_LISTENER",
                "too many call. Request blocked by library"
            );
            return false;
        }
        lastListenerClickTime = currentTime;
        return true;
    }
}
