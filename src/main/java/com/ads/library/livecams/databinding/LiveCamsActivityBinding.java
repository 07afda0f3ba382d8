/*
 * Binds live_cams_activity to typed fields. inflate inflates the layout and passes its root to
 * bind, which finds the ad LinearLayout and the nav host FragmentContainerView by id and keeps
 * them. A missing child makes bind throw a NullPointerException naming its resource.
 */
package com.ads.library.livecams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

/**
 * View binding of live_cams_activity: the nav host above the ad container.
 */
public final class LiveCamsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adsLayout;

  @NonNull
  public final FragmentContainerView liveCamsNavHost;

  private LiveCamsActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adsLayout,
      @NonNull FragmentContainerView liveCamsNavHost) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.liveCamsNavHost = liveCamsNavHost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCamsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCamsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the call returns the layout's own root rather than the
    // parent, which bind needs. Attaching is then done by hand, and a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.live_cams_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCamsActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being looked up, so breaking out of this block leads to an error
    // naming the first missing view. For example, the error names live_cams_nav_host when only the
    // ad layout is found.
    missingId: {
      id = R.id.ads_layout;
      LinearLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.live_cams_nav_host;
      FragmentContainerView liveCamsNavHost = ViewBindings.findChildViewById(rootView, id);
      if (liveCamsNavHost == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a layout with another root type fails here.
      return new LiveCamsActivityBinding((LinearLayout) rootView, adsLayout, liveCamsNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
