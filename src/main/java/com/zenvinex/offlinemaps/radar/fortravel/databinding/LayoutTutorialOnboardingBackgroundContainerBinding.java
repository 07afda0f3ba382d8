/*
 * Wraps the onboarding background layout, which exposes only its root. inflate builds
 * layout_tutorial_onboarding_background_container and bind casts the root to FrameLayout. There
 * are no child lookups, so the only failures are a null root or a root of another view type.
 */
package com.zenvinex.offlinemaps.radar.fortravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.zenvinex.offlinemaps.radar.fortravel.R;

/**
 * Holds the background drawn behind the onboarding pages; it has no views with ids.
 */
public final class LayoutTutorialOnboardingBackgroundContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutTutorialOnboardingBackgroundContainerBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTutorialOnboardingBackgroundContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorialOnboardingBackgroundContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_tutorial_onboarding_background_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorialOnboardingBackgroundContainerBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check is the one guard: a null root throws a
    // NullPointerException with the message rootView instead of a binding being built around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout throws ClassCastException here.
    return new LayoutTutorialOnboardingBackgroundContainerBinding((FrameLayout) rootView);
  }
}
