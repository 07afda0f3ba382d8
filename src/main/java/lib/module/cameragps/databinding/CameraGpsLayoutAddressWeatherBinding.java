/*
 * Binds the views of the camera_gps_layout_address_weather layout, rooted in a MaterialCardView,
 * to typed fields for an address, a date, a time and weather values. inflate inflates the layout
 * and calls bind. bind looks up six children in a fixed order and either returns a binding with
 * all of them set or throws, naming the first one it could not find.
 */
package lib.module.cameragps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lib.module.cameragps.R;
import lib.module.cameragps.presentation.CameraGpsTextView;

public final class CameraGpsLayoutAddressWeatherBinding implements ViewBinding {
  /**
   * The root is kept private and is returned by getRoot typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final CameraGpsTextView txtAddress;

  @NonNull
  public final CameraGpsTextView txtDateValue;

  @NonNull
  public final TextView txtTimeValue;

  @NonNull
  public final TextView txtWeatherDesc;

  @NonNull
  public final CameraGpsTextView txtWeatherValue;

  /**
   * The constructor is private, so instances come only from bind and carry no null field.
   */
  private CameraGpsLayoutAddressWeatherBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout layoutInfo, @NonNull CameraGpsTextView txtAddress,
      @NonNull CameraGpsTextView txtDateValue, @NonNull TextView txtTimeValue,
      @NonNull TextView txtWeatherDesc, @NonNull CameraGpsTextView txtWeatherValue) {
    this.rootView = rootView;
    this.layoutInfo = layoutInfo;
    this.txtAddress = txtAddress;
    this.txtDateValue = txtDateValue;
    this.txtTimeValue = txtTimeValue;
    this.txtWeatherDesc = txtWeatherDesc;
    this.txtWeatherValue = txtWeatherValue;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraGpsLayoutAddressWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a container, so layout_ attributes on the card itself are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraGpsLayoutAddressWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the card rather than parent, so bind's cast works.
    // When attachToParent is true the card is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.camera_gps_layout_address_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraGpsLayoutAddressWeatherBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block leaves id pointing at the view that was not found, and that ID is
    // used for the error after the block.
    missingId: {
      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.txt_address;
      // findChildViewById hands back the type expected by the variable. If the view with ID
      // txt_address is not a CameraGpsTextView, the assignment throws ClassCastException instead
      // of producing null.
      CameraGpsTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_date_value;
      CameraGpsTextView txtDateValue = ViewBindings.findChildViewById(rootView, id);
      if (txtDateValue == null) {
        break missingId;
      }

      id = R.id.txt_time_value;
      // The time and weather-description views are plain TextViews, while the address, date and
      // weather value use CameraGpsTextView. The layout must match these types for each assignment
      // to succeed.
      TextView txtTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeValue == null) {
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

      // This cast requires the root to be a MaterialCardView. Any other root throws
      // ClassCastException after all six children are found.
      return new CameraGpsLayoutAddressWeatherBinding((MaterialCardView) rootView, layoutInfo,
          txtAddress, txtDateValue, txtTimeValue, txtWeatherDesc, txtWeatherValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
