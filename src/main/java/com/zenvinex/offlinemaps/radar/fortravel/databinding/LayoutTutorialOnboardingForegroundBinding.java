/*
 * Binds the onboarding foreground layout: the action Button, the step ImageView and the
 * ProgressBar drawn over the pages. inflate builds layout_tutorial_onboarding_foreground without
 * attaching and gives the root to bind. bind looks the three children up in a fixed order and
 * casts the root to FrameLayout. The first child that is not found ends the lookups with a
 * NullPointerException naming its id.
 */
package com.zenvinex.offlinemaps.radar.fortravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenvinex.offlinemaps.radar.fortravel.R;

/**
 * Holds the views drawn over the onboarding pages: step image, progress and the action button.
 */
public final class LayoutTutorialOnboardingForegroundBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView imgStep;

  @NonNull
  public final ProgressBar progress;

  private LayoutTutorialOnboardingForegroundBinding(@NonNull FrameLayout rootView, @NonNull Button btnAction, @NonNull ImageView imgStep, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.imgStep = imgStep;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTutorialOnboardingForegroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorialOnboardingForegroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. When attachToParent is true, the root is added
    // afterwards, and a null parent then throws.
    View root = inflater.inflate(R.layout.layout_tutorial_onboarding_foreground, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorialOnboardingForegroundBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks decides which id is reported. If both img_step and progress are
    // missing, the message names img_step, because btn_action was found first and the block exits
    // at the next null.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }
      id = R.id.img_step;
      ImageView imgStep = ViewBindings.findChildViewById(rootView, id);
      if (imgStep == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The constructor is private, so bind, directly or through inflate, is the only way to get a
      // binding.
      return new LayoutTutorialOnboardingForegroundBinding((FrameLayout) rootView, btnAction, imgStep, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
