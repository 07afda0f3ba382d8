/*
 * Declares a single injection entry point for a RadarSettingsFragment.
 */
package com.library.radar.ui.radar.fragments;

public interface RadarSettingsComponent {
    void inject(RadarSettingsFragment radarSettingsFragment);
}
