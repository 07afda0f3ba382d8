/*
 * Gives typed access to the seventeen required children of the trip-summary layout, following the
 * same inflate-then-bind path. inflate creates the tree from the layout resource, optionally adds
 * it to a parent, and hands the root to bind. bind verifies every child by id in a fixed order
 * before constructing the binding, so a binding exists only when all of them are present. The root
 * must be a ConstraintLayout, because bind casts it to that type.
 */
package lib.module.navigationmodule.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import lib.module.navigationmodule.R;

/**
 * Implements ViewBinding, so generic code can obtain the root through getRoot without knowing this
 * layout's fields.
 */
public final class NavigationModuleTripSummaryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnMarkAsParkingPlace;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final LinearLayout layoutAds;

  /**
   * Typed as MaterialCardView, so card-specific methods can be called on it without a cast.
   */
  @NonNull
  public final MaterialCardView layoutContent;

  @NonNull
  public final TextView txtAverageSpeed;

  @NonNull
  public final TextView txtAverageSpeedValue;

  @NonNull
  public final TextView txtAverageSpeedValueUnit;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtDistanceValue;

  @NonNull
  public final TextView txtDistanceValueUnit;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtFinishTime;

  @NonNull
  public final TextView txtMaxSpeed;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTripSummary;

  /**
   * Only bind calls this, after every argument has been checked for null; the constructor itself
   * performs no checks.
   */
  private NavigationModuleTripSummaryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull MaterialButton btnMarkAsParkingPlace,
      @NonNull MaterialButton btnShare, @NonNull LinearLayout layoutAds,
      @NonNull MaterialCardView layoutContent, @NonNull TextView txtAverageSpeed,
      @NonNull TextView txtAverageSpeedValue, @NonNull TextView txtAverageSpeedValueUnit,
      @NonNull TextView txtDate, @NonNull TextView txtDistance,
      @NonNull TextView txtDistanceValue, @NonNull TextView txtDistanceValueUnit,
      @NonNull TextView txtDuration, @NonNull TextView txtFinishTime, @NonNull TextView txtMaxSpeed,
      @NonNull TextView txtStartTime, @NonNull TextView txtTripSummary) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnMarkAsParkingPlace = btnMarkAsParkingPlace;
    this.btnShare = btnShare;
    this.layoutAds = layoutAds;
    this.layoutContent = layoutContent;
    this.txtAverageSpeed = txtAverageSpeed;
    this.txtAverageSpeedValue = txtAverageSpeedValue;
    this.txtAverageSpeedValueUnit = txtAverageSpeedValueUnit;
    this.txtDate = txtDate;
    this.txtDistance = txtDistance;
    this.txtDistanceValue = txtDistanceValue;
    this.txtDistanceValueUnit = txtDistanceValueUnit;
    this.txtDuration = txtDuration;
    this.txtFinishTime = txtFinishTime;
    this.txtMaxSpeed = txtMaxSpeed;
    this.txtStartTime = txtStartTime;
    this.txtTripSummary = txtTripSummary;
  }

  /**
   * Returns the root given to bind, already narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument form with a null parent and no attachment; the caller
   * must place the root in a container itself.
   */
  @NonNull
  public static NavigationModuleTripSummaryFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater makes it return the layout's own root even when a parent is
   * given, and the parent is used only to create layout params; attachToParent true with a null
   * parent fails at addView.
   */
  @NonNull
  public static NavigationModuleTripSummaryFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_module_trip_summary_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after addView, so a bind failure leaves the already attached root inside the parent.
    return bind(root);
  }

  @NonNull
  public static NavigationModuleTripSummaryFragmentBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id at the value that just failed; for example, if btn_close and
    // btn_mark_as_parking_place are found but btn_share is not, the block exits with id equal to
    // R.id.btn_share.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_mark_as_parking_place;
      MaterialButton btnMarkAsParkingPlace = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkAsParkingPlace == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The search-location binding also uses the layout_ads id; each lookup searches only beneath
      // its own rootView, so the two layouts never see each other's view.
      id = R.id.layout_ads;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layout_content;
      MaterialCardView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.txt_average_speed;
      TextView txtAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageSpeed == null) {
        break missingId;
      }

      id = R.id.txt_average_speed_value;
      TextView txtAverageSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageSpeedValue == null) {
        break missingId;
      }

      id = R.id.txt_average_speed_value_unit;
      TextView txtAverageSpeedValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtAverageSpeedValueUnit == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_distance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R.id.txt_distance_value;
      TextView txtDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDistanceValue == null) {
        break missingId;
      }

      id = R.id.txt_distance_value_unit;
      TextView txtDistanceValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (txtDistanceValueUnit == null) {
        break missingId;
      }

      id = R.id.txt_duration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txt_finish_time;
      TextView txtFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (txtFinishTime == null) {
        break missingId;
      }

      id = R.id.txt_max_speed;
      TextView txtMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxSpeed == null) {
        break missingId;
      }

      // Lookups follow field order, so if both txt_start_time and txt_trip_summary are absent,
      // only txt_start_time is named.
      id = R.id.txt_start_time;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txt_trip_summary;
      TextView txtTripSummary = ViewBindings.findChildViewById(rootView, id);
      if (txtTripSummary == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned a view; the root cast throws
      // ClassCastException if the layout's root is some other class.
      return new NavigationModuleTripSummaryFragmentBinding((ConstraintLayout) rootView, btnClose,
          btnMarkAsParkingPlace, btnShare, layoutAds, layoutContent, txtAverageSpeed,
          txtAverageSpeedValue, txtAverageSpeedValueUnit, txtDate, txtDistance, txtDistanceValue,
          txtDistanceValueUnit, txtDuration, txtFinishTime, txtMaxSpeed, txtStartTime,
          txtTripSummary);
    }
    // Resolves the failed numeric id to its full resource name so the message names the view, for
    // example ending in package:id/btn_share rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException that is not caught here and reaches the
    // caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
