/*
 * Declares a single injection entry point for a NewRadarFragment.
 */
package com.library.radar.ui.radar.fragments;

public interface NewRadarComponent {
    void inject(NewRadarFragment newRadarFragment);
}
