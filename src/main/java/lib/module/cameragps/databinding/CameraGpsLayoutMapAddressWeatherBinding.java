/*
 * Holds the views of camera_gps_layout_map_address_weather: the same card, map, address and date
 * views as the map-address binding, plus a weather text view. Construction runs inflate, then
 * bind, then the private constructor. bind checks six child ids in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a returned binding always has every
 * field set.
 */
package lib.module.cameragps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lib.module.cameragps.R;
import lib.module.cameragps.presentation.CameraGpsTextView;

import org.osmdroid.views.MapView;

/**
 * The fields are public and final and are set once by the private constructor, so the views bound
 * to an instance never change.
 */
public final class CameraGpsLayoutMapAddressWeatherBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardMap;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final MapView map;

  @NonNull
  public final CameraGpsTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtDate;

  /**
   * Both txtAddress and txtWeather use the module's CameraGpsTextView, while txtDate is a plain
   * AppCompatTextView. bind enforces each of these types through its typed assignments.
   */
  @NonNull
  public final CameraGpsTextView txtWeather;

  private CameraGpsLayoutMapAddressWeatherBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardMap, @NonNull LinearLayout layoutInfo, @NonNull MapView map,
      @NonNull CameraGpsTextView txtAddress, @NonNull AppCompatTextView txtDate,
      @NonNull CameraGpsTextView txtWeather) {
    this.rootView = rootView;
    this.cardMap = cardMap;
    this.layoutInfo = layoutInfo;
    this.map = map;
    this.txtAddress = txtAddress;
    this.txtDate = txtDate;
    this.txtWeather = txtWeather;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraGpsLayoutMapAddressWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraGpsLayoutMapAddressWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so the returned view is the card itself.
    // Attaching follows only when asked for, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.camera_gps_layout_map_address_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraGpsLayoutMapAddressWeatherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id to report.
    int id;
    missingId: {
      id = R.id.card_map;
      MaterialCardView cardMap = ViewBindings.findChildViewById(rootView, id);
      if (cardMap == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.txt_address;
      CameraGpsTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_date;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      // txt_weather is checked last, so it is reported only when the other five ids are all
      // present.
      id = R.id.txt_weather;
      CameraGpsTextView txtWeather = ViewBindings.findChildViewById(rootView, id);
      if (txtWeather == null) {
        break missingId;
      }

      // All six children were found at this point. The root is cast to MaterialCardView, which
      // throws ClassCastException if the layout root has another type.
      return new CameraGpsLayoutMapAddressWeatherBinding((MaterialCardView) rootView, cardMap,
          layoutInfo, map, txtAddress, txtDate, txtWeather);
    }
    // Resolves id to its resource name for the message; for example, the name ends in
    // id/txt_weather when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
