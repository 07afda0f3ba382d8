/*
 * Declares a single injection entry point for a MainRadarFragment.
 */
package com.library.radar.ui.radar.fragments;

public interface MainRadarComponent {
    void inject(MainRadarFragment mainRadarFragment);
}
