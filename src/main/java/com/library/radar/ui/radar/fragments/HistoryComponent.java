/*
 * Declares a single injection entry point for a HistoryFragment.
 */
package com.library.radar.ui.radar.fragments;

public interface HistoryComponent {
    void inject(HistoryFragment historyFragment);
}
