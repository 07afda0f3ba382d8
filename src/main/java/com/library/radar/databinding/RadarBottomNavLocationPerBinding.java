/*
 * Binds the radar_bottom_nav_location_per layout: two AppCompatButtons, an image, a nested
 * RelativeLayout and a text view, each found by id inside a RelativeLayout root. inflate produces
 * the tree and passes it to bind. bind is the only path to the private constructor, so a binding
 * exists only once all five views have been found.
 */
package com.library.radar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.radar.R;

public final class RadarBottomNavLocationPerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final AppCompatButton btnSkip;

  @NonNull
  public final ImageView imgLocPer;

  /**
   * Separate from rootView: getRoot returns the outer layout, while this field holds the child
   * found under rl_popup_btn_container.
   */
  @NonNull
  public final RelativeLayout rlPopupBtnContainer;

  @NonNull
  public final TextView txtDesc;

  private RadarBottomNavLocationPerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAllow, @NonNull AppCompatButton btnSkip,
      @NonNull ImageView imgLocPer, @NonNull RelativeLayout rlPopupBtnContainer,
      @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.btnSkip = btnSkip;
    this.imgLocPer = imgLocPer;
    this.rlPopupBtnContainer = rlPopupBtnContainer;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarBottomNavLocationPerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarBottomNavLocationPerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so inflate gets its own root back. addView runs
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.radar_bottom_nav_location_per, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarBottomNavLocationPerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_allow, btn_skip, img_loc_per, rl_popup_btn_container, then txt_desc, and id
    // always holds the one being tried. For example, if both buttons are found but img_loc_per is
    // absent, the error reports R.id.img_loc_per.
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

      id = R.id.img_loc_per;
      ImageView imgLocPer = ViewBindings.findChildViewById(rootView, id);
      if (imgLocPer == null) {
        break missingId;
      }

      id = R.id.rl_popup_btn_container;
      RelativeLayout rlPopupBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPopupBtnContainer == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      return new RadarBottomNavLocationPerBinding((RelativeLayout) rootView, btnAllow, btnSkip,
          imgLocPer, rlPopupBtnContainer, txtDesc);
    }
    // getResourceName turns the numeric id into its full name for the message, so a missing view
    // fails with NullPointerException instead of leaving a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
