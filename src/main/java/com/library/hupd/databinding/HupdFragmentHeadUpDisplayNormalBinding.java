/*
 * Binds the same fifteen child ids as HupdFragmentHeadUpDisplayBinding, but against the
 * hupd_fragment_head_up_display_normal layout, so that layout must define every one of those ids
 * for bind to succeed. inflate produces the root view and delegates to bind. bind either returns a
 * fully populated holder or throws, naming the first id it could not resolve. The holder keeps no
 * state beyond the final view references set once in the constructor.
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

public final class HupdFragmentHeadUpDisplayNormalBinding implements ViewBinding {
  /**
   * Private root of the layout, returned by getRoot as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public view fields are final and non-null once constructed, since only bind creates instances
   * and it checks every one first.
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
   * The constructor only stores references and does no checking of its own, which is why it stays
   * private behind bind.
   */
  private HupdFragmentHeadUpDisplayNormalBinding(@NonNull RelativeLayout rootView,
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
  public static HupdFragmentHeadUpDisplayNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HupdFragmentHeadUpDisplayNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned value the layout root itself. parent, when
    // given, still shapes the root's layout params.
    View root = inflater.inflate(R$layout.hupd_fragment_head_up_display_normal, parent, false);
    // When attachToParent is true the caller must supply a parent, because addView is invoked on
    // it without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HupdFragmentHeadUpDisplayNormalBinding bind(@NonNull View rootView) {
    // Each step below assigns id before searching, so a break leaves id naming exactly the view
    // that was not found.
    int id;
    missingId: {
      id = R$id.imageSpeedometer;
      // The search covers descendants of rootView only, and a null result stops binding at the
      // first absent view.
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

      // All checks have passed at this point. rootView must really be a RelativeLayout or the cast
      // fails at runtime.
      return new HupdFragmentHeadUpDisplayNormalBinding((RelativeLayout) rootView, imageSpeedometer,
          imgBtnLeft, imgBtnRight, imgIcDate, imgIcTime, imgSpeedArrow, ivBack, rlContainer,
          txtDate, txtNextRadar, txtNextRadarMeasurement, txtSpeed, txtSpeedSmall, txtSpeedUnit,
          txtTime);
    }
    // getResourceName turns the numeric id into a readable name for the message. For example, a
    // missing txt_speed_unit is reported after thirteen successful lookups, with id still equal to
    // R$id.txt_speed_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
