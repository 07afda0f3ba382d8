/*
 * Gives typed access to the views of a list-item layout: two images, an inner linear layout and
 * four text views under a ConstraintLayout root. inflate builds the tree and bind checks each
 * required child in a fixed order before storing them all in final fields. Passing a parent with
 * attachToParent false gives the root that parent's layout params but leaves adding it to the
 * caller. A missing child stops bind with a NullPointerException that names the resource, so no
 * instance ever holds a null field.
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
 * One instance matches one inflated tree; to show other values, set new values on the same fields'
 * views rather than rebinding.
 */
public final class HikingBikingItemMyActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgNextIcon;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView txtDateValue;

  @NonNull
  public final TextView txtDistanceValue;

  @NonNull
  public final TextView txtSpeedValue;

  @NonNull
  public final TextView txtTimeValue;

  private HikingBikingItemMyActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgIcon, @NonNull ImageView imgNextIcon, @NonNull LinearLayout layoutInfo,
      @NonNull TextView txtDateValue, @NonNull TextView txtDistanceValue,
      @NonNull TextView txtSpeedValue, @NonNull TextView txtTimeValue) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.imgNextIcon = imgNextIcon;
    this.layoutInfo = layoutInfo;
    this.txtDateValue = txtDateValue;
    this.txtDistanceValue = txtDistanceValue;
    this.txtSpeedValue = txtSpeedValue;
    this.txtTimeValue = txtTimeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HikingBikingItemMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HikingBikingItemMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it never attaches the root itself; parent only supplies layout
    // params. The addView below handles attaching, and a true attachToParent then needs a non-null
    // parent.
    View root = inflater.inflate(R$layout.hiking_biking_item_my_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HikingBikingItemMyActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R$id.img_icon;
      // findChildViewById looks only among descendants of rootView, so the root's own id never
      // matches here.
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R$id.img_next_icon;
      ImageView imgNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgNextIcon == null) {
        break missingId;
      }

      id = R$id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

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

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new HikingBikingItemMyActivityBinding((ConstraintLayout) rootView, imgIcon,
          imgNextIcon, layoutInfo, txtDateValue, txtDistanceValue, txtSpeedValue, txtTimeValue);
    }
    // id still holds the failed lookup's value. For example, if img_icon and img_next_icon are
    // found but layout_info is not, the message names layout_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
