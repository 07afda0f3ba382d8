/*
 * Binds R.layout.activity_satellite, whose root must be a ConstraintLayout, and exposes its
 * location image. Inflate builds the tree and hands it to bind, which throws with the id's
 * resource name if location is not found below the root.
 */
package com.zenvinex.offlinemaps.radar.fortravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvinex.offlinemaps.radar.fortravel.R;

public final class ActivitySatelliteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView location;

  @NonNull
  public final ConstraintLayout main;

  private ActivitySatelliteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView location, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.location = location;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySatelliteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySatelliteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. A true attachToParent
    // therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_satellite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySatelliteBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.location;
      ImageView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      // main is the cast root itself, not a child found by id, so main and the private root refer
      // to the same view.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ActivitySatelliteBinding((ConstraintLayout) rootView, location, main);
    }
    // Reached only when location is missing; with a single lookup, the message always names
    // location.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
