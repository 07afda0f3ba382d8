/*
 * Binds the radar_include_location layout: a RelativeLayout root, two required buttons, an image
 * and a linear container. Every construction passes through bind, which checks each child id in
 * order and returns a binding only if all four are found. The inflate overloads add nothing but
 * inflating and optional attaching. An absent view produces a NullPointerException that names the
 * id resource.
 */
package com.library.radar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.radar.R;

public final class RadarIncludeLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final ImageView customEmptyView;

  @NonNull
  public final LinearLayout llLocationContainer;

  /**
   * Private, so instances come only from bind, after every lookup has produced a view.
   */
  private RadarIncludeLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAllow, @NonNull AppCompatButton btnSkip,
      @NonNull ImageView customEmptyView, @NonNull LinearLayout llLocationContainer) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnSkip = btnSkip;
    this.customEmptyView = customEmptyView;
    this.llLocationContainer = llLocationContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarIncludeLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarIncludeLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root itself is returned. With true, inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.radar_include_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarIncludeLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById returns null for a root that is not a ViewGroup. In that case the very
    // first lookup fails, and the exception names btn_allow rather than reporting a wrong root
    // type.
    missingId: {
      id = R.id.btn_allow;
      AppCompatButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      AppCompatButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.custom_empty_view;
      // custom_empty_view must resolve to an ImageView or one of its subclasses. Any other view
      // class with this id throws ClassCastException on this assignment.
      ImageView customEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (customEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_location_container;
      LinearLayout llLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (llLocationContainer == null) {
        break missingId;
      }

      // This cast requires the root to be a RelativeLayout. It runs only after all four children
      // are found.
      return new RadarIncludeLocationBinding((RelativeLayout) rootView, btnAllow, btnSkip,
          customEmptyView, llLocationContainer);
    }
    // id still holds the value from the last assignment before the break, so the message names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
