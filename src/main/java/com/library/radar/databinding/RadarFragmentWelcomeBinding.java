/*
 * Gives typed access to the six required child views of the radar_fragment_welcome layout and to
 * its RelativeLayout root. Both inflate overloads end in bind, and a caller can also call bind on
 * a root it inflated elsewhere. bind looks up the children by id in a fixed order and builds the
 * object only after every lookup has succeeded. On the first miss it throws, naming that id. The
 * fields are final, so a binding never changes after bind returns.
 */
package com.library.radar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.radar.R;

public final class RadarFragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnPopupCancel;

  @NonNull
  public final AppCompatButton btnPopupYes;

  @NonNull
  public final ImageView imgFuel;

  @NonNull
  public final LinearLayout rlPopupBtnContainer;

  @NonNull
  public final TextView txtDesc;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private RadarFragmentWelcomeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull AppCompatButton btnPopupCancel, @NonNull AppCompatButton btnPopupYes,
      @NonNull ImageView imgFuel, @NonNull LinearLayout rlPopupBtnContainer,
      @NonNull TextView txtDesc) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPopupCancel = btnPopupCancel;
    this.btnPopupYes = btnPopupYes;
    this.imgFuel = imgFuel;
    this.rlPopupBtnContainer = rlPopupBtnContainer;
    this.txtDesc = txtDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadarFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent. The parent only supplies layout params, and attaching is done on the next lines.
    View root = inflater.inflate(R.layout.radar_fragment_welcome, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent whenever attachToParent is true, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadarFragmentWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this labeled block by break skips the return, and id still holds the id whose lookup
    // failed. For example, if btn_back is found but btn_popup_cancel is not, the exception below
    // names btn_popup_cancel.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_popup_cancel;
      AppCompatButton btnPopupCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupCancel == null) {
        break missingId;
      }

      id = R.id.btn_popup_yes;
      AppCompatButton btnPopupYes = ViewBindings.findChildViewById(rootView, id);
      if (btnPopupYes == null) {
        break missingId;
      }

      id = R.id.img_fuel;
      ImageView imgFuel = ViewBindings.findChildViewById(rootView, id);
      if (imgFuel == null) {
        break missingId;
      }

      id = R.id.rl_popup_btn_container;
      LinearLayout rlPopupBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlPopupBtnContainer == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new RadarFragmentWelcomeBinding((RelativeLayout) rootView, btnBack, btnPopupCancel,
          btnPopupYes, imgFuel, rlPopupBtnContainer, txtDesc);
    }
    // getResourceName turns the bare int id into its full package:type/entry name, so the message
    // can be read without looking up R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
