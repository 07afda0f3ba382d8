/*
 * Binds the radar_include_later_popup layout: a RelativeLayout root with two required children.
 * The inflate overloads only inflate the layout and pass the result to bind. bind resolves both
 * ids in turn and constructs the binding only when both are present. Otherwise it throws, naming
 * the first absent id.
 */
package com.library.radar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.radar.R;

public final class RadarIncludeLaterPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnPopupOk;

  @NonNull
  public final RelativeLayout rlPopupLaterContainer;

  /**
   * Private, reached only from bind, which has already checked both views against null.
   */
  private RadarIncludeLaterPopupBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnPopupOk, @NonNull RelativeLayout rlPopupLaterContainer) {
    this.rootView = rootView;
    this.btnPopupOk = btnPopupOk;
    this.rlPopupLaterContainer = rlPopupLaterContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarIncludeLaterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarIncludeLaterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. Attaching happens separately
    // below, so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.radar_include_later_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarIncludeLaterPopupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only two lookups, a message naming rl_popup_later_container means btn_popup_ok was
    // found.
    missingId: {
      id = R.id.btn_popup_ok;
      AppCompatButton btnPopupOk = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupOk == null) {
        break missingId;
      }

      id = R.id.rl_popup_later_container;
      RelativeLayout rlPopupLaterContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPopupLaterContainer == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new RadarIncludeLaterPopupBinding((RelativeLayout) rootView, btnPopupOk,
          rlPopupLaterContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
