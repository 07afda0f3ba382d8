/*
 * Holds typed references to every view of the activity-details layout, whose root is a
 * ConstraintLayout. Callers either use one of the two inflate methods, both of which end in bind,
 * or pass an already inflated root straight to bind. bind looks up each child by id and throws as
 * soon as one is missing. Only when every lookup succeeds does it hand the views to the private
 * constructor, so each public field of a built instance refers to a real view. getRoot returns the
 * same view that bind received.
 */
package lib.module.hikingbiking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.hikingbiking.R$id;
import lib.module.hikingbiking.R$layout;

/**
 * The constructor is private, so instances come only from bind. All fields are final and fixed
 * once the object is built.
 */
public final class HikingBikingActivityDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, as ViewBinding requires; it is the same object as
   * the public main field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDate;

  @NonNull
  public final ImageView imgDistance;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final ImageView imgRouteType;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgSpeed;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final ConstraintLayout layoutDate;

  @NonNull
  public final ConstraintLayout layoutDistance;

  @NonNull
  public final GridLayout layoutInformation;

  @NonNull
  public final ConstraintLayout layoutSpeed;

  @NonNull
  public final ConstraintLayout layoutTime;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is identical to
   * rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateValue;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDistanceValue;

  @NonNull
  public final TextView txtSpeed;

  @NonNull
  public final TextView txtSpeedValue;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTimeValue;

  /**
   * Only stores references. Every null check has already happened in bind before this runs.
   */
  private HikingBikingActivityDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBack, @NonNull ImageView imgDate, @NonNull ImageView imgDistance,
      @NonNull ImageView imgRecord, @NonNull ImageView imgRouteType, @NonNull ImageView imgShare,
      @NonNull ImageView imgSpeed, @NonNull ImageView imgTime, @NonNull LinearLayout layoutAd,
      @NonNull ConstraintLayout layoutDate, @NonNull ConstraintLayout layoutDistance,
      @NonNull GridLayout layoutInformation, @NonNull ConstraintLayout layoutSpeed,
      @NonNull ConstraintLayout layoutTime, @NonNull ConstraintLayout main,
      @NonNull TextView txtDate, @NonNull TextView txtDateValue, @NonNull TextView txtDistance,
      @NonNull TextView txtDistanceValue, @NonNull TextView txtSpeed,
      @NonNull TextView txtSpeedValue, @NonNull TextView txtTime, @NonNull TextView txtTimeValue) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgDate = imgDate;
    this.imgDistance = imgDistance;
    this.imgRecord = imgRecord;
    this.imgRouteType = imgRouteType;
    this.imgShare = imgShare;
    this.imgSpeed = imgSpeed;
    this.imgTime = imgTime;
    this.layoutAd = layoutAd;
    this.layoutDate = layoutDate;
    this.layoutDistance = layoutDistance;
    this.layoutInformation = layoutInformation;
    this.layoutSpeed = layoutSpeed;
    this.layoutTime = layoutTime;
    this.main = main;
    this.txtDate = txtDate;
    this.txtDateValue = txtDateValue;
    this.txtDistance = txtDistance;
    this.txtDistanceValue = txtDistanceValue;
    this.txtSpeed = txtSpeed;
    this.txtSpeedValue = txtSpeedValue;
    this.txtTime = txtTime;
    this.txtTimeValue = txtTimeValue;
  }

  /**
   * Returns the view that was passed to bind, which is the layout's top-level ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HikingBikingActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are not built for any container, and the
    // view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HikingBikingActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout root itself rather
    // than the parent. Attaching is done by hand below, so bind still gets the layout root.
    View root = inflater.inflate(R$layout.hiking_biking_activity_details, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, so a parent is
    // required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HikingBikingActivityDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after the block, with id still
    // holding the id that failed. Lookups run in a fixed order, so with several views missing,
    // only the first in this order is reported.
    missingId: {
      id = R$id.img_back;
      // findChildViewById searches below rootView, so the root's own id cannot satisfy any of
      // these lookups.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R$id.img_date;
      ImageView imgDate = ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R$id.img_distance;
      ImageView imgDistance = ViewBindings.findChildViewById(rootView, id);
      if (imgDistance == null) {
        break missingId;
      }

      id = R$id.img_record;
      ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R$id.img_route_type;
      ImageView imgRouteType = ViewBindings.findChildViewById(rootView, id);
      if (imgRouteType == null) {
        break missingId;
      }

      id = R$id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R$id.img_speed;
      ImageView imgSpeed = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeed == null) {
        break missingId;
      }

      id = R$id.img_time;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R$id.layout_ad;
      LinearLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R$id.layout_date;
      ConstraintLayout layoutDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutDate == null) {
        break missingId;
      }

      id = R$id.layout_distance;
      ConstraintLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R$id.layout_information;
      GridLayout layoutInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformation == null) {
        break missingId;
      }

      id = R$id.layout_speed;
      ConstraintLayout layoutSpeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeed == null) {
        break missingId;
      }

      id = R$id.layout_time;
      ConstraintLayout layoutTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutTime == null) {
        break missingId;
      }

      // The root is cast here instead of being looked up. A root that is not a ConstraintLayout
      // fails with a ClassCastException, not with the missing-view exception below.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R$id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R$id.txt_date_value;
      TextView txtDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDateValue == null) {
        break missingId;
      }

      id = R$id.txt_distance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R$id.txt_distance_value;
      TextView txtDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDistanceValue == null) {
        break missingId;
      }

      id = R$id.txt_speed;
      TextView txtSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeed == null) {
        break missingId;
      }

      id = R$id.txt_speed_value;
      TextView txtSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedValue == null) {
        break missingId;
      }

      id = R$id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R$id.txt_time_value;
      TextView txtTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the private root
      // field, so getRoot() and main return the same view.
      return new HikingBikingActivityDetailsBinding((ConstraintLayout) rootView, imgBack, imgDate,
          imgDistance, imgRecord, imgRouteType, imgShare, imgSpeed, imgTime, layoutAd, layoutDate,
          layoutDistance, layoutInformation, layoutSpeed, layoutTime, main, txtDate, txtDateValue,
          txtDistance, txtDistanceValue, txtSpeed, txtSpeedValue, txtTime, txtTimeValue);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so a missing txt_time view gives a message ending in id/txt_time. An id with no
    // matching resource would make this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException even though nothing was dereferenced. Code that wants to
    // handle a layout lacking a required view has to catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
