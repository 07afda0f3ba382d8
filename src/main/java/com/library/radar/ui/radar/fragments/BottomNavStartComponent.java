/*
 * Declares a single injection entry point for a BottomNavStartFragment.
 */
package com.library.radar.ui.radar.fragments;

public interface BottomNavStartComponent {
void inject(BottomNavStartFragment bottomNavStartFragment);
}
