/*
 * Binds the radar_empty_radar_layout layout, a FrameLayout root with one ImageView found under
 * img_radar_ic. inflate inflates the tree and hands the root to bind. bind throws if the image is
 * absent and otherwise wraps the root and the image in a new binding.
 */
package com.library.radar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.radar.R;

public final class RadarEmptyRadarLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgRadarIc;

  private RadarEmptyRadarLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgRadarIc) {
    this.rootView = rootView;
    this.imgRadarIc = imgRadarIc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarEmptyRadarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarEmptyRadarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the FrameLayout root. It is added to parent only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.radar_empty_radar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarEmptyRadarLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.img_radar_ic;
    ImageView imgRadarIc = ViewBindings.findChildViewById(rootView, id);
    if (imgRadarIc == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout root to be a FrameLayout.
    return new RadarEmptyRadarLayoutBinding((FrameLayout) rootView, imgRadarIc);
  }
}
