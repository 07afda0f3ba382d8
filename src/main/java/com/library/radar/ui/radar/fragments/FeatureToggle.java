/*
 * Feature switch whose isEnabled check returns true on every call.
 */
package com.library.radar.ui.radar.fragments;

public abstract class FeatureToggle {

    public static boolean isEnabled() {
        return true;
    }
}
