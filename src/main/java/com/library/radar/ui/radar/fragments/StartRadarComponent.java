/*
 * Declares a single injection entry point for a StartRadarFragment.
 */
package com.library.radar.ui.radar.fragments;

public interface StartRadarComponent {
    void inject(StartRadarFragment startRadarFragment);
}
