package com.library.radar.ui.radar.fragments;

/**
 * Hilt_WelcomeFragment casts its component to this type before calling injectWelcomeFragment.
 */
public interface WelcomeFragmentInjector {
    void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
