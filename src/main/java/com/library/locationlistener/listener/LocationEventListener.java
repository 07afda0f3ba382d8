/*
 * Callback contract for location updates: implementers must supply onLocationChanged.
 * onNetworkLocation defaults to DefaultHandler, whose body ignores all three arguments, so
 * overriding it is optional.
 */
package com.library.locationlistener.listener;

import android.location.Location;

public interface LocationEventListener {
    void onLocationChanged(Location location);

    default void onNetworkLocation(Location location, Throwable throwable) {
        DefaultHandler.onNetworkLocation(this, location, throwable);
    }

    abstract class DefaultHandler {
        public static void onNetworkLocation(
            LocationEventListener locationEventListener,
            Location location,
            Throwable throwable
        ) {
            // Default: do nothing
        }
    }
}
