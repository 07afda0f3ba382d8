/*
 * Holds typed references to the views of the camera_gps_layout_map_latlon_weather layout: an
 * osmdroid MapView, a set of latitude, longitude, date, time and weather TextViews, and the
 * dividers and containers around them, all under a MaterialCardView root. Both inflate overloads
 * lead into bind. bind looks up every required child by ID in a fixed order, then either returns a
 * fully populated instance or throws, naming the first ID it could not find. Instances come only
 * from bind, so every public field is non-null once a binding is returned and never changes
 * afterwards.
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

import org.osmdroid.views.MapView;

public final class CameraGpsLayoutMapLatlonWeatherBinding implements ViewBinding {
  /**
   * The inflated root itself, exposed through getRoot with the narrower MaterialCardView type
   * rather than as a public field.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardMap;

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

  @NonNull
  public final ConstraintLayout layoutLatlon;

  /**
   * The binding only holds this reference, so any map configuration and lifecycle calls are left
   * to whoever uses the binding.
   */
  @NonNull
  public final MapView map;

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
   * Like the other typed fields, this relies on the view found under txt_weather_value really
   * being this class; if it is not, bind fails with a ClassCastException at the assignment rather
   * than the missing-view error.
   */
  @NonNull
  public final CameraGpsTextView txtWeatherValue;

  /**
   * Private so that bind is the only way to build an instance; it stores references that bind has
   * already checked for null.
   */
  private CameraGpsLayoutMapLatlonWeatherBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardMap, @NonNull MaterialDivider dividerHorizontalFirst,
      @NonNull MaterialDivider dividerHorizontalSecond,
      @NonNull MaterialDivider dividerVerticalFirst,
      @NonNull MaterialDivider dividerVerticalSecond, @NonNull LinearLayout layoutInfo,
      @NonNull ConstraintLayout layoutLatlon, @NonNull MapView map, @NonNull TextView txtDateValue,
      @NonNull TextView txtDegrees, @NonNull TextView txtDms,
      @NonNull TextView txtDmsLatitudeValue, @NonNull TextView txtDmsLongitudeValue,
      @NonNull TextView txtLatitude, @NonNull TextView txtLatitudeValue,
      @NonNull TextView txtLongitude, @NonNull TextView txtLongitudeValue,
      @NonNull TextView txtTimeValue, @NonNull TextView txtType, @NonNull TextView txtWeatherDesc,
      @NonNull CameraGpsTextView txtWeatherValue) {
    this.rootView = rootView;
    this.cardMap = cardMap;
    this.dividerHorizontalFirst = dividerHorizontalFirst;
    this.dividerHorizontalSecond = dividerHorizontalSecond;
    this.dividerVerticalFirst = dividerVerticalFirst;
    this.dividerVerticalSecond = dividerVerticalSecond;
    this.layoutInfo = layoutInfo;
    this.layoutLatlon = layoutLatlon;
    this.map = map;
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
    return rootView;
  }

  @NonNull
  public static CameraGpsLayoutMapLatlonWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraGpsLayoutMapLatlonWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_gps_layout_map_latlon_weather, parent, false);
    // Attaching by hand keeps root as the value handed to bind, since inflating with attachToRoot
    // true would return parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown while root is
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static CameraGpsLayoutMapLatlonWeatherBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Checks run in this order, so when several views are missing the error names the earliest
      // one. For example, with both map and txt_dms absent, id ends as R.id.map and txt_dms is
      // never looked up.
      id = R.id.card_map;
      MaterialCardView cardMap = ViewBindings.findChildViewById(rootView, id);
      if (cardMap == null) {
        break missingId;
      }

      id = R.id.divider_horizontal_first;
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

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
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

      // Reached only when all twenty-one lookups succeeded; the cast throws ClassCastException if
      // the layout's root is not a MaterialCardView.
      return new CameraGpsLayoutMapLatlonWeatherBinding((MaterialCardView) rootView, cardMap,
          dividerHorizontalFirst, dividerHorizontalSecond, dividerVerticalFirst, dividerVerticalSecond, layoutInfo, layoutLatlon, map, txtDateValue, txtDegrees, txtDms, txtDmsLatitudeValue, txtDmsLongitudeValue, txtLatitude, txtLatitudeValue, txtLongitude, txtLongitudeValue, txtTimeValue, txtType, txtWeatherDesc, txtWeatherValue);
    }
    // getResourceName turns the numeric ID held in id into its full package:type/entry name, so
    // the message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
