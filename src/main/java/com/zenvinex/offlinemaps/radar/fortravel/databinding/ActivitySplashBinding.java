/*
 * Binds R.layout.activity_splash, whose root must be a ConstraintLayout, and exposes three marker
 * images, a logo, a linear progress indicator and two text views. Inflate builds the tree and
 * passes it to bind. Bind fetches each child by id in a fixed order, takes main from the root
 * itself, and builds the binding only when every lookup succeeds. The first missing id is reported
 * by resource name in a NullPointerException.
 */
package com.zenvinex.offlinemaps.radar.fortravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenvinex.offlinemaps.radar.fortravel.R;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Root of the inflated tree, and the same object as the public main field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icMarkerBig;

  @NonNull
  public final ImageView icMarkerMedium;

  @NonNull
  public final ImageView icMarkerSmall;

  @NonNull
  public final ImageView imgSplashLogo;

  @NonNull
  public final LinearProgressIndicator linearIndicator;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView txtAppName;

  @NonNull
  public final TextView txtLoading;

  /**
   * Only stores references that bind has already checked; there are no lookups or checks of its
   * own.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icMarkerBig,
      @NonNull ImageView icMarkerMedium, @NonNull ImageView icMarkerSmall,
      @NonNull ImageView imgSplashLogo, @NonNull LinearProgressIndicator linearIndicator,
      @NonNull ConstraintLayout main, @NonNull AppCompatTextView txtAppName,
      @NonNull TextView txtLoading) {
    this.rootView = rootView;
    this.icMarkerBig = icMarkerBig;
    this.icMarkerMedium = icMarkerMedium;
    this.icMarkerSmall = icMarkerSmall;
    this.imgSplashLogo = imgSplashLogo;
    this.linearIndicator = linearIndicator;
    this.main = main;
    this.txtAppName = txtAppName;
    this.txtLoading = txtLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root itself goes to bind. When attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in declaration order. Because main is the root and not a lookup, it can
   * never be the id reported as missing.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.ic_marker_big;
      ImageView icMarkerBig = ViewBindings.findChildViewById(rootView, id);
      if (icMarkerBig == null) {
        break missingId;
      }

      id = R.id.ic_marker_medium;
      ImageView icMarkerMedium = ViewBindings.findChildViewById(rootView, id);
      if (icMarkerMedium == null) {
        break missingId;
      }

      id = R.id.ic_marker_small;
      ImageView icMarkerSmall = ViewBindings.findChildViewById(rootView, id);
      if (icMarkerSmall == null) {
        break missingId;
      }

      id = R.id.img_splash_logo;
      ImageView imgSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSplashLogo == null) {
        break missingId;
      }

      id = R.id.linear_indicator;
      LinearProgressIndicator linearIndicator = ViewBindings.findChildViewById(rootView, id);
      if (linearIndicator == null) {
        break missingId;
      }

      // Placed between the lookups but needs no null check, since it is the root cast to
      // ConstraintLayout. A root of another type fails here with a ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.txt_app_name;
      AppCompatTextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txt_loading;
      TextView txtLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtLoading == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed, so no field of the binding is null.
      return new ActivitySplashBinding((ConstraintLayout) rootView, icMarkerBig, icMarkerMedium,
          icMarkerSmall, imgSplashLogo, linearIndicator, main, txtAppName, txtLoading);
    }
    // Example: if every view through linear_indicator is found but txt_app_name is absent, id
    // holds R.id.txt_app_name, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
