/*
 * Wraps the head-up display layout so callers get typed references to its root RelativeLayout and
 * fifteen named child views without repeating lookups. Callers either use inflate, which inflates
 * the layout and passes the root to bind, or call bind on a root inflated elsewhere. bind looks up
 * each child in a fixed order. It then either builds the holder through the private constructor or
 * throws, naming the first id it could not find. Every field is final and set once.
 */
package com.library.hupd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.hupd.R$id;
import com.library.hupd.R$layout;

public final class HupdFragmentHeadUpDisplayBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below holds the child that bind found under the matching layout id. None can
   * be null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final ImageView imageSpeedometer;

  @NonNull
  public final ImageView imgBtnLeft;

  @NonNull
  public final ImageView imgBtnRight;

  @NonNull
  public final ImageView imgIcDate;

  @NonNull
  public final ImageView imgIcTime;

  @NonNull
  public final ImageView imgSpeedArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNextRadar;

  @NonNull
  public final TextView txtNextRadarMeasurement;

  @NonNull
  public final TextView txtSpeed;

  @NonNull
  public final TextView txtSpeedSmall;

  @NonNull
  public final TextView txtSpeedUnit;

  @NonNull
  public final TextView txtTime;

  /**
   * Private, so instances come only from bind, after every view has been checked.
   */
  private HupdFragmentHeadUpDisplayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageSpeedometer, @NonNull ImageView imgBtnLeft,
      @NonNull ImageView imgBtnRight, @NonNull ImageView imgIcDate, @NonNull ImageView imgIcTime,
      @NonNull ImageView imgSpeedArrow, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlContainer, @NonNull TextView txtDate, @NonNull TextView txtNextRadar,
      @NonNull TextView txtNextRadarMeasurement, @NonNull TextView txtSpeed,
      @NonNull TextView txtSpeedSmall, @NonNull TextView txtSpeedUnit, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.imageSpeedometer = imageSpeedometer;
    this.imgBtnLeft = imgBtnLeft;
    this.imgBtnRight = imgBtnRight;
    this.imgIcDate = imgIcDate;
    this.imgIcTime = imgIcTime;
    this.imgSpeedArrow = imgSpeedArrow;
    this.ivBack = ivBack;
    this.rlContainer = rlContainer;
    this.txtDate = txtDate;
    this.txtNextRadar = txtNextRadar;
    this.txtNextRadarMeasurement = txtNextRadarMeasurement;
    this.txtSpeed = txtSpeed;
    this.txtSpeedSmall = txtSpeedSmall;
    this.txtSpeedUnit = txtSpeedUnit;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HupdFragmentHeadUpDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HupdFragmentHeadUpDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params are built for it. Attaching stays false because
    // LayoutInflater would then return the parent instead of the inflated root that bind needs.
    View root = inflater.inflate(R$layout.hupd_fragment_head_up_display, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HupdFragmentHeadUpDisplayBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after any break it
    // still holds the id that failed.
    int id;
    missingId: {
      id = R$id.imageSpeedometer;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no view carries the id.
      ImageView imageSpeedometer = ViewBindings.findChildViewById(rootView, id);
      if (imageSpeedometer == null) {
        break missingId;
      }

      id = R$id.img_btn_left;
      ImageView imgBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnLeft == null) {
        break missingId;
      }

      id = R$id.img_btn_right;
      ImageView imgBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnRight == null) {
        break missingId;
      }

      id = R$id.img_ic_date;
      ImageView imgIcDate = ViewBindings.findChildViewById(rootView, id);
      if (imgIcDate == null) {
        break missingId;
      }

      id = R$id.img_ic_time;
      ImageView imgIcTime = ViewBindings.findChildViewById(rootView, id);
      if (imgIcTime == null) {
        break missingId;
      }

      id = R$id.img_speed_arrow;
      ImageView imgSpeedArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeedArrow == null) {
        break missingId;
      }

      id = R$id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R$id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R$id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R$id.txt_next_radar;
      TextView txtNextRadar = ViewBindings.findChildViewById(rootView, id);
      if (txtNextRadar == null) {
        break missingId;
      }

      id = R$id.txt_next_radar_measurement;
      TextView txtNextRadarMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (txtNextRadarMeasurement == null) {
        break missingId;
      }

      id = R$id.txt_speed;
      TextView txtSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed == null) {
        break missingId;
      }

      id = R$id.txt_speed_small;
      TextView txtSpeedSmall = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedSmall == null) {
        break missingId;
      }

      id = R$id.txt_speed_unit;
      TextView txtSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedUnit == null) {
        break missingId;
      }

      id = R$id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException for any other view type.
      return new HupdFragmentHeadUpDisplayBinding((RelativeLayout) rootView, imageSpeedometer,
          imgBtnLeft, imgBtnRight, imgIcDate, imgIcTime, imgSpeedArrow, ivBack, rlContainer,
          txtDate, txtNextRadar, txtNextRadarMeasurement, txtSpeed, txtSpeedSmall, txtSpeedUnit,
          txtTime);
    }
    // Example: if txt_date is absent, the first eight lookups pass and id holds R$id.txt_date. The
    // message then ends with that id's full name in package:id/entry form. Only the first missing
    // view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
