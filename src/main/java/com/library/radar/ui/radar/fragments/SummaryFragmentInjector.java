package com.library.radar.ui.radar.fragments;

/**
 * Hilt_SummaryFragment casts its component to this type before calling injectSummaryFragment.
 */
public interface SummaryFragmentInjector {
    void injectSummaryFragment(SummaryFragment summaryFragment);
}
