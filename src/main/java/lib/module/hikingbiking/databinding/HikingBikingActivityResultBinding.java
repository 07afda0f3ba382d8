/*
 * Gives typed access to the views of the result layout, so callers read and fill them without
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind finds each required child by id in a fixed order and passes them all to the private
 * constructor; it can also take a tree inflated elsewhere. Every field points into that one tree
 * and is final, so a binding is tied to the views it was built from. If a child is missing,
 * construction stops with a NullPointerException naming that resource.
 */
package lib.module.hikingbiking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Instances come only from bind, which returns only after every lookup succeeded, so each public
 * field is non-null once an instance exists.
 */
public final class HikingBikingActivityResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * Same object as rootView: bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView txtDateValue;

  @NonNull
  public final TextView txtDistanceValue;

  @NonNull
  public final TextView txtMyActivities;

  @NonNull
  public final TextView txtSpeedValue;

  @NonNull
  public final TextView txtTimeValue;

  @NonNull
  public final TextView txtWellDone;

  private HikingBikingActivityResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOk, @NonNull ImageView imgRecord, @NonNull LinearLayout layoutAd,
      @NonNull LinearLayout layoutInfo, @NonNull ConstraintLayout main,
      @NonNull TextView txtDateValue, @NonNull TextView txtDistanceValue,
      @NonNull TextView txtMyActivities, @NonNull TextView txtSpeedValue,
      @NonNull TextView txtTimeValue, @NonNull TextView txtWellDone) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgRecord = imgRecord;
    this.layoutAd = layoutAd;
    this.layoutInfo = layoutInfo;
    this.main = main;
    this.txtDateValue = txtDateValue;
    this.txtDistanceValue = txtDistanceValue;
    this.txtMyActivities = txtMyActivities;
    this.txtSpeedValue = txtSpeedValue;
    this.txtTimeValue = txtTimeValue;
    this.txtWellDone = txtWellDone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as bind received it, typed as ConstraintLayout rather than plain
    // View.
    return rootView;
  }

  @NonNull
  public static HikingBikingActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HikingBikingActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params for the root;
    // attaching, when asked for, is done by the addView below.
    View root = inflater.inflate(R$layout.hiking_biking_activity_result, parent, false);
    // A true attachToParent needs a non-null parent, because parent is used directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HikingBikingActivityResultBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R$id.btn_ok;
      // findChildViewById searches only below rootView, so an id set on the root itself would not
      // be found by these lookups.
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R$id.img_record;
      ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R$id.layout_ad;
      LinearLayout layoutAd = ViewBindings.findChildViewById(rootView, id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R$id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      // The root needs no lookup and so cannot be the missing view; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R$id.txt_date_value;
      TextView txtDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDateValue == null) {
        break missingId;
      }

      id = R$id.txt_distance_value;
      TextView txtDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDistanceValue == null) {
        break missingId;
      }

      id = R$id.txt_my_activities;
      TextView txtMyActivities = ViewBindings.findChildViewById(rootView, id);
      if (txtMyActivities == null) {
        break missingId;
      }

      id = R$id.txt_speed_value;
      TextView txtSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeedValue == null) {
        break missingId;
      }

      id = R$id.txt_time_value;
      TextView txtTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeValue == null) {
        break missingId;
      }

      id = R$id.txt_well_done;
      TextView txtWellDone = ViewBindings.findChildViewById(rootView, id);
      if (txtWellDone == null) {
        break missingId;
      }

      // Reached only when all ten child lookups succeeded; rootView and main end up as the same
      // object.
      return new HikingBikingActivityResultBinding((ConstraintLayout) rootView, btnOk, imgRecord,
          layoutAd, layoutInfo, main, txtDateValue, txtDistanceValue, txtMyActivities,
          txtSpeedValue, txtTimeValue, txtWellDone);
    }
    // id still holds the value from the lookup that failed, because each step assigns id before
    // searching. For example, if btn_ok is found but img_record is not, the message names
    // img_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
