/*
 * Wraps one inflated summary layout in an object that exposes its twenty-four child views as
 * public final fields. The two inflate overloads inflate the layout resource, optionally attach it
 * to a parent, and pass the root to bind. bind looks up each child by id in a fixed order and
 * builds the binding only when all of them are found. If any child is missing, it throws an
 * exception naming the first missing id. Callers hold the binding for as long as they use the
 * views, because the fields are never reassigned.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.library.radar.R$id;
import com.library.radar.R$layout;

public final class RadarFragmentSummaryBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind received and cast; getRoot hands back this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final ImageView imgIcClose;

  @NonNull
  public final ImageView ivAvgSpeed;

  @NonNull
  public final ImageView ivDistance;

  @NonNull
  public final ImageView ivDuration;

  @NonNull
  public final ImageView ivFuel;

  @NonNull
  public final ImageView ivMaxSpeed;

  @NonNull
  public final ImageView ivStartTime;

  /**
   * Typed LinearLayoutCompat, which is not a subclass of LinearLayout, so the view under llc_first
   * must really be that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llcFirst;

  @NonNull
  public final LinearLayout nativeBigLayout;

  @NonNull
  public final TextView titleDate;

  @NonNull
  public final TextView titleJourney;

  @NonNull
  public final TextView tvAvgSpeed;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFuel;

  @NonNull
  public final TextView tvMaxSpeed;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTitleAvgSpeed;

  @NonNull
  public final TextView tvTitleDistance;

  @NonNull
  public final TextView tvTitleDuration;

  @NonNull
  public final TextView tvTitleFuel;

  @NonNull
  public final TextView tvTitleMaxSpeed;

  @NonNull
  public final TextView tvTitleStartTime;

  /**
   * Private, so the only way to build a binding is through bind's checked lookups. The argument
   * order must match bind's call exactly, since twelve TextView parameters in a row would accept a
   * swap without a compile error.
   */
  private RadarFragmentSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnOk, @NonNull ImageView imgIcClose, @NonNull ImageView ivAvgSpeed,
      @NonNull ImageView ivDistance, @NonNull ImageView ivDuration, @NonNull ImageView ivFuel,
      @NonNull ImageView ivMaxSpeed, @NonNull ImageView ivStartTime,
      @NonNull LinearLayoutCompat llcFirst, @NonNull LinearLayout nativeBigLayout,
      @NonNull TextView titleDate, @NonNull TextView titleJourney, @NonNull TextView tvAvgSpeed,
      @NonNull TextView tvDistance, @NonNull TextView tvDuration, @NonNull TextView tvFuel,
      @NonNull TextView tvMaxSpeed, @NonNull TextView tvStartTime, @NonNull TextView tvTitleAvgSpeed,
      @NonNull TextView tvTitleDistance, @NonNull TextView tvTitleDuration,
      @NonNull TextView tvTitleFuel, @NonNull TextView tvTitleMaxSpeed,
      @NonNull TextView tvTitleStartTime) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgIcClose = imgIcClose;
    this.ivAvgSpeed = ivAvgSpeed;
    this.ivDistance = ivDistance;
    this.ivDuration = ivDuration;
    this.ivFuel = ivFuel;
    this.ivMaxSpeed = ivMaxSpeed;
    this.ivStartTime = ivStartTime;
    this.llcFirst = llcFirst;
    this.nativeBigLayout = nativeBigLayout;
    this.titleDate = titleDate;
    this.titleJourney = titleJourney;
    this.tvAvgSpeed = tvAvgSpeed;
    this.tvDistance = tvDistance;
    this.tvDuration = tvDuration;
    this.tvFuel = tvFuel;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvStartTime = tvStartTime;
    this.tvTitleAvgSpeed = tvTitleAvgSpeed;
    this.tvTitleDistance = tvTitleDistance;
    this.tvTitleDuration = tvTitleDuration;
    this.tvTitleFuel = tvTitleFuel;
    this.tvTitleMaxSpeed = tvTitleMaxSpeed;
    this.tvTitleStartTime = tvTitleStartTime;
  }

  /**
   * Returns the stored root; it is not re-inflated or copied on each call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the result must be added to a
   * hierarchy by the caller.
   */
  @NonNull
  public static RadarFragmentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadarFragmentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the inflated root itself rather than
    // the parent; a non-null parent still supplies layout params to that root.
    View root = inflater.inflate(R$layout.radar_fragment_summary, parent, false);
    // Attaching is done separately so bind always gets the layout's root. A null parent with
    // attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a view inflated elsewhere, as long as its root is a RelativeLayout containing all
   * twenty-four ids. If two ids are absent, only the earlier one in the order below is reported.
   */
  @NonNull
  public static RadarFragmentSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The id is assigned before each lookup so that, after a break, it still holds the id whose
      // lookup returned null; for example, if only iv_fuel is missing, the six earlier lookups
      // succeed and id names iv_fuel.
      id = R$id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R$id.img_ic_close;
      ImageView imgIcClose = ViewBindings.findChildViewById(rootView, id);
      if (imgIcClose == null) {
        break missingId;
      }

      id = R$id.iv_avg_speed;
      ImageView ivAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivAvgSpeed == null) {
        break missingId;
      }

      id = R$id.iv_distance;
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R$id.iv_duration;
      ImageView ivDuration = ViewBindings.findChildViewById(rootView, id);
      if (ivDuration == null) {
        break missingId;
      }

      id = R$id.iv_fuel;
      ImageView ivFuel = ViewBindings.findChildViewById(rootView, id);
      if (ivFuel == null) {
        break missingId;
      }

      id = R$id.iv_max_speed;
      ImageView ivMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivMaxSpeed == null) {
        break missingId;
      }

      id = R$id.iv_start_time;
      ImageView ivStartTime = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTime == null) {
        break missingId;
      }

      id = R$id.llc_first;
      LinearLayoutCompat llcFirst = ViewBindings.findChildViewById(rootView, id);
      if (llcFirst == null) {
        break missingId;
      }

      id = R$id.native_big_layout;
      LinearLayout nativeBigLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeBigLayout == null) {
        break missingId;
      }

      id = R$id.title_date;
      TextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R$id.title_journey;
      TextView titleJourney = ViewBindings.findChildViewById(rootView, id);
      if (titleJourney == null) {
        break missingId;
      }

      id = R$id.tv_avg_speed;
      TextView tvAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeed == null) {
        break missingId;
      }

      id = R$id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R$id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R$id.tv_fuel;
      TextView tvFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvFuel == null) {
        break missingId;
      }

      id = R$id.tv_max_speed;
      TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      id = R$id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R$id.tv_title_avg_speed;
      TextView tvTitleAvgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAvgSpeed == null) {
        break missingId;
      }

      id = R$id.tv_title_distance;
      TextView tvTitleDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDistance == null) {
        break missingId;
      }

      id = R$id.tv_title_duration;
      TextView tvTitleDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDuration == null) {
        break missingId;
      }

      id = R$id.tv_title_fuel;
      TextView tvTitleFuel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFuel == null) {
        break missingId;
      }

      id = R$id.tv_title_max_speed;
      TextView tvTitleMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMaxSpeed == null) {
        break missingId;
      }

      id = R$id.tv_title_start_time;
      TextView tvTitleStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleStartTime == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast to RelativeLayout runs last, so a
      // wrong root type shows up only after all children are found.
      return new RadarFragmentSummaryBinding((RelativeLayout) rootView, btnOk, imgIcClose,
          ivAvgSpeed, ivDistance, ivDuration, ivFuel, ivMaxSpeed, ivStartTime, llcFirst,
          nativeBigLayout, titleDate, titleJourney, tvAvgSpeed, tvDistance, tvDuration, tvFuel,
          tvMaxSpeed, tvStartTime, tvTitleAvgSpeed, tvTitleDistance, tvTitleDuration, tvTitleFuel,
          tvTitleMaxSpeed, tvTitleStartTime);
    }
    // Turns the id into a readable resource name so the message names the missing view rather than
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so it reaches the inflate caller without any
    // declared exception and crashes the call unless it is caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
