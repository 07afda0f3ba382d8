/*
 * Binds the location-permission dialog layout to typed fields for its OK and cancel views. inflate
 * builds the tree from dialog_location_permission without attaching and passes it to bind. bind
 * finds btn_ok, then cancel_button, and casts the root to LinearLayout. Either missing child ends
 * in a NullPointerException naming that id, so a returned binding always has both views.
 */
package com.zenvinex.offlinemaps.radar.fortravel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvinex.offlinemaps.radar.fortravel.R;

/**
 * Holds the views of dialog_location_permission: the OK and cancel buttons.
 */
public final class DialogLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView cancelButton;

  private DialogLocationPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk, @NonNull TextView cancelButton) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the parent only lends layout params
    // here and bind still gets the inflated root.
    View root = inflater.inflate(R.layout.dialog_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLocationPermissionBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the failure path below reports the first child that was not
    // found; a missing btn_ok is reported even if cancel_button is missing too.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }
      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }
      return new DialogLocationPermissionBinding((LinearLayout) rootView, btnOk, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
