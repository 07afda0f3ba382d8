/*
 * Wraps one inflated camera_gps_layout_latlon_weather view tree in an object whose final fields
 * hold its dividers, two containers and text views, so callers read them without repeated id
 * lookups. Both inflate overloads end in bind, which resolves every child id in a fixed order and
 * passes the results to the private constructor. bind is also the entry point when the views were
 * inflated by other code. The card at the root is reached through getRoot, and a missing child
 * stops binding with a NullPointerException that names the resource id.
 */
package lib.module.cameragps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import lib.module.cameragps.R;
import lib.module.cameragps.presentation.CameraGpsTextView;

/**
 * Instances exist only through bind, so once construction succeeds each field is non-null and has
 * the type declared for its id. The fields are final and are never reassigned.
 */
public final class CameraGpsLayoutLatlonWeatherBinding implements ViewBinding {
  /**
   * Root card of the layout; it is kept private and is reached only through getRoot, as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The four dividers are the first lookups in bind, so a layout missing one of them reports that
   * divider before any container or text view.
   */
  @NonNull
  public final MaterialDivider dividerHorizontalFirst;

  @NonNull
  public final MaterialDivider dividerHorizontalSecond;

  @NonNull
  public final MaterialDivider dividerVerticalFirst;

  @NonNull
  public final MaterialDivider dividerVerticalSecond;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * Unlike layoutInfo, which is a LinearLayout, this container is a ConstraintLayout. The typed
   * assignment in bind enforces each type.
   */
  @NonNull
  public final ConstraintLayout layoutLatlon;

  @NonNull
  public final TextView txtDateValue;

  @NonNull
  public final TextView txtDegrees;

  @NonNull
  public final TextView txtDms;

  @NonNull
  public final TextView txtDmsLatitudeValue;

  @NonNull
  public final TextView txtDmsLongitudeValue;

  @NonNull
  public final TextView txtLatitude;

  @NonNull
  public final TextView txtLatitudeValue;

  @NonNull
  public final TextView txtLongitude;

  @NonNull
  public final TextView txtLongitudeValue;

  @NonNull
  public final TextView txtTimeValue;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtWeatherDesc;

  /**
   * This is the only field typed as the module's CameraGpsTextView. If the view carrying
   * txt_weather_value has another type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CameraGpsTextView txtWeatherValue;

  /**
   * Only bind calls this, after checking every argument for null; the arguments come in the same
   * order as the fields.
   */
  private CameraGpsLayoutLatlonWeatherBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialDivider dividerHorizontalFirst,
      @NonNull MaterialDivider dividerHorizontalSecond,
      @NonNull MaterialDivider dividerVerticalFirst,
      @NonNull MaterialDivider dividerVerticalSecond, @NonNull LinearLayout layoutInfo,
      @NonNull ConstraintLayout layoutLatlon, @NonNull TextView txtDateValue,
      @NonNull TextView txtDegrees, @NonNull TextView txtDms, @NonNull TextView txtDmsLatitudeValue,
      @NonNull TextView txtDmsLongitudeValue, @NonNull TextView txtLatitude,
      @NonNull TextView txtLatitudeValue, @NonNull TextView txtLongitude,
      @NonNull TextView txtLongitudeValue, @NonNull TextView txtTimeValue, @NonNull TextView txtType,
      @NonNull TextView txtWeatherDesc, @NonNull CameraGpsTextView txtWeatherValue) {
    // Stores the card that bind cast, so getRoot returns exactly the view that was passed to bind.
    this.rootView = rootView;
    this.dividerHorizontalFirst = dividerHorizontalFirst;
    this.dividerHorizontalSecond = dividerHorizontalSecond;
    this.dividerVerticalFirst = dividerVerticalFirst;
    this.dividerVerticalSecond = dividerVerticalSecond;
    this.layoutInfo = layoutInfo;
    this.layoutLatlon = layoutLatlon;
    this.txtDateValue = txtDateValue;
    this.txtDegrees = txtDegrees;
    this.txtDms = txtDms;
    this.txtDmsLatitudeValue = txtDmsLatitudeValue;
    this.txtDmsLongitudeValue = txtDmsLongitudeValue;
    this.txtLatitude = txtLatitude;
    this.txtLatitudeValue = txtLatitudeValue;
    this.txtLongitude = txtLongitude;
    this.txtLongitudeValue = txtLongitudeValue;
    this.txtTimeValue = txtTimeValue;
    this.txtType = txtType;
    this.txtWeatherDesc = txtWeatherDesc;
    this.txtWeatherValue = txtWeatherValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    // Returns the same view that bind received, so after inflate with attachToParent true it is
    // already a child of parent.
    return rootView;
  }

  @NonNull
  public static CameraGpsLayoutLatlonWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraGpsLayoutLatlonWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // unattached. Attaching is done by hand next, so bind always receives the layout's own root
    // rather than the parent that a true flag would return.
    View root = inflater.inflate(R.layout.camera_gps_layout_latlon_weather, parent, false);
    // Calling with attachToParent true and a null parent fails here with a NullPointerException,
    // since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree that is already inflated. It throws rather than returning a partial
   * binding when any of its 19 looked-up ids is absent.
   */
  @NonNull
  public static CameraGpsLayoutLatlonWeatherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id to report.
    int id;
    // The labelled block works as a forward jump: each failed lookup breaks out past the return,
    // so only a complete set of views reaches the constructor.
    missingId: {
      // Lookups run in this order, and the order decides which id is reported. For example, if
      // both txt_dms and txt_type are missing, the message names txt_dms because its check comes
      // first.
      id = R.id.divider_horizontal_first;
      // findChildViewById searches the children below rootView, not rootView itself, and returns
      // null when no view carries the id.
      MaterialDivider dividerHorizontalFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontalFirst == null) {
        break missingId;
      }

      id = R.id.divider_horizontal_second;
      MaterialDivider dividerHorizontalSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerHorizontalSecond == null) {
        break missingId;
      }

      id = R.id.divider_vertical_first;
      MaterialDivider dividerVerticalFirst = ViewBindings.findChildViewById(rootView, id);
      if (dividerVerticalFirst == null) {
        break missingId;
      }

      id = R.id.divider_vertical_second;
      MaterialDivider dividerVerticalSecond = ViewBindings.findChildViewById(rootView, id);
      if (dividerVerticalSecond == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_latlon;
      ConstraintLayout layoutLatlon = ViewBindings.findChildViewById(rootView, id);
      if (layoutLatlon == null) {
        break missingId;
      }

      id = R.id.txt_date_value;
      TextView txtDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDateValue == null) {
        break missingId;
      }

      id = R.id.txt_degrees;
      TextView txtDegrees = ViewBindings.findChildViewById(rootView, id);
      if (txtDegrees == null) {
        break missingId;
      }

      id = R.id.txt_dms;
      TextView txtDms = ViewBindings.findChildViewById(rootView, id);
      if (txtDms == null) {
        break missingId;
      }

      id = R.id.txt_dms_latitude_value;
      TextView txtDmsLatitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDmsLatitudeValue == null) {
        break missingId;
      }

      id = R.id.txt_dms_longitude_value;
      TextView txtDmsLongitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDmsLongitudeValue == null) {
        break missingId;
      }

      id = R.id.txt_latitude;
      TextView txtLatitude = ViewBindings.findChildViewById(rootView, id);
      if (txtLatitude == null) {
        break missingId;
      }

      id = R.id.txt_latitude_value;
      TextView txtLatitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtLatitudeValue == null) {
        break missingId;
      }

      id = R.id.txt_longitude;
      TextView txtLongitude = ViewBindings.findChildViewById(rootView, id);
      if (txtLongitude == null) {
        break missingId;
      }

      id = R.id.txt_longitude_value;
      TextView txtLongitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtLongitudeValue == null) {
        break missingId;
      }

      id = R.id.txt_time_value;
      TextView txtTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeValue == null) {
        break missingId;
      }

      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txt_weather_desc;
      TextView txtWeatherDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtWeatherDesc == null) {
        break missingId;
      }

      id = R.id.txt_weather_value;
      CameraGpsTextView txtWeatherValue = ViewBindings.findChildViewById(rootView, id);
      if (txtWeatherValue == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a MaterialCardView; any other root type throws
      // ClassCastException here.
      return new CameraGpsLayoutLatlonWeatherBinding((MaterialCardView) rootView,
          dividerHorizontalFirst, dividerHorizontalSecond, dividerVerticalFirst,
          dividerVerticalSecond, layoutInfo, layoutLatlon, txtDateValue, txtDegrees, txtDms,
          txtDmsLatitudeValue, txtDmsLongitudeValue, txtLatitude, txtLatitudeValue, txtLongitude,
          txtLongitudeValue, txtTimeValue, txtType, txtWeatherDesc, txtWeatherValue);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means that a caller of bind or inflate never gets a
    // half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
