/*
 * Binds the views of the camera_gps_dialog_card_display layout, whose root is a LinearLayout, to
 * typed public fields. The layout holds a close image, an OK button, five radio buttons and their
 * radio group. inflate inflates the layout and delegates to bind. bind verifies all eight children
 * in field order before building an instance, so a caller never receives a partly filled binding.
 */
package lib.module.cameragps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import lib.module.cameragps.R;

public final class CameraGpsDialogCardDisplayBinding implements ViewBinding {
  /**
   * The root is held privately and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final RadioButton rbAddressWeather;

  @NonNull
  public final RadioButton rbLatlonWeather;

  @NonNull
  public final RadioButton rbMapAddress;

  @NonNull
  public final RadioButton rbMapAddressWeather;

  @NonNull
  public final RadioButton rbMapLatlonWeather;

  @NonNull
  public final RadioGroup rg;

  /**
   * Only bind calls this private constructor, and only after every argument has been found. That
   * makes each public field non-null for the life of the object.
   */
  private CameraGpsDialogCardDisplayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnClose, @NonNull MaterialButton btnOk,
      @NonNull RadioButton rbAddressWeather, @NonNull RadioButton rbLatlonWeather,
      @NonNull RadioButton rbMapAddress, @NonNull RadioButton rbMapAddressWeather,
      @NonNull RadioButton rbMapLatlonWeather, @NonNull RadioGroup rg) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.rbAddressWeather = rbAddressWeather;
    this.rbLatlonWeather = rbLatlonWeather;
    this.rbMapAddress = rbMapAddress;
    this.rbMapAddressWeather = rbMapAddressWeather;
    this.rbMapLatlonWeather = rbMapLatlonWeather;
    this.rg = rg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraGpsDialogCardDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout_ attributes from the XML are not applied. This is
    // typical for content that is later set on a dialog rather than added to a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraGpsDialogCardDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root itself, which bind casts to
    // LinearLayout. Attaching happens afterwards through addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.camera_gps_dialog_card_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraGpsDialogCardDisplayBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // A failed check breaks out of this labelled block with id set to the missing view's ID. Only
    // a complete set of views reaches the return inside it.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.rb_address_weather;
      // Each radio button is found directly under rootView. bind does not check that it sits
      // inside rg, only that a view with that ID exists somewhere below the root.
      RadioButton rbAddressWeather = ViewBindings.findChildViewById(rootView, id);
      if (rbAddressWeather == null) {
        break missingId;
      }

      id = R.id.rb_latlon_weather;
      RadioButton rbLatlonWeather = ViewBindings.findChildViewById(rootView, id);
      if (rbLatlonWeather == null) {
        break missingId;
      }

      id = R.id.rb_map_address;
      RadioButton rbMapAddress = ViewBindings.findChildViewById(rootView, id);
      if (rbMapAddress == null) {
        break missingId;
      }

      id = R.id.rb_map_address_weather;
      RadioButton rbMapAddressWeather = ViewBindings.findChildViewById(rootView, id);
      if (rbMapAddressWeather == null) {
        break missingId;
      }

      id = R.id.rb_map_latlon_weather;
      RadioButton rbMapLatlonWeather = ViewBindings.findChildViewById(rootView, id);
      if (rbMapLatlonWeather == null) {
        break missingId;
      }

      // rg is looked up last, so a layout lacking only the group still finds all five buttons
      // before failing with rg's name.
      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new CameraGpsDialogCardDisplayBinding((LinearLayout) rootView, btnClose, btnOk,
          rbAddressWeather, rbLatlonWeather, rbMapAddress, rbMapAddressWeather, rbMapLatlonWeather,
          rg);
    }
    // The full resource name of the missing ID becomes the exception message, and the exception is
    // thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
