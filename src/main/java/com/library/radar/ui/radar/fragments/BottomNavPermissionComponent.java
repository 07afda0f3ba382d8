/*
 * Declares a single injection entry point for a BottomNavPermissionFragment.
 */
package com.library.radar.ui.radar.fragments;

public interface BottomNavPermissionComponent {
void inject(BottomNavPermissionFragment bottomNavPermissionFragment);
}
