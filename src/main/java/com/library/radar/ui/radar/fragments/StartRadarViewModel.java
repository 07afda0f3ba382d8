/*
 * Empty ViewModel subclass with no fields, methods or state of its own.
 */
package com.library.radar.ui.radar.fragments;

import androidx.lifecycle.ViewModel;

public final class StartRadarViewModel extends ViewModel {
}
