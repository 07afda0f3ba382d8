/*
 * Binds the camera_gps_layout_map_address view tree, a card holding a map, an address view, a date
 * view and their containers, into final fields so callers skip repeated id lookups. inflate
 * creates the tree and passes it to bind, which resolves the five children in order and throws on
 * the first one that is missing. bind on its own also serves trees inflated elsewhere.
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

public final class CameraGpsLayoutMapAddressBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardMap;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * bind only locates this osmdroid MapView; nothing in this class configures it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final CameraGpsTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtDate;

  private CameraGpsLayoutMapAddressBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardMap, @NonNull LinearLayout layoutInfo, @NonNull MapView map,
      @NonNull CameraGpsTextView txtAddress, @NonNull AppCompatTextView txtDate) {
    this.rootView = rootView;
    this.cardMap = cardMap;
    this.layoutInfo = layoutInfo;
    this.map = map;
    this.txtAddress = txtAddress;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraGpsLayoutMapAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraGpsLayoutMapAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true, so bind sees the card and
    // not parent. A true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.camera_gps_layout_map_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraGpsLayoutMapAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id to report.
    int id;
    missingId: {
      // card_map is checked before map, so a tree missing both of them reports card_map.
      id = R.id.card_map;
      // Returns null when no child below rootView carries the id, which sends control to the
      // exception after the block.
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

      // Casting rootView assumes the layout root is a MaterialCardView; otherwise this throws
      // ClassCastException.
      return new CameraGpsLayoutMapAddressBinding((MaterialCardView) rootView, cardMap, layoutInfo,
          map, txtAddress, txtDate);
    }
    // The message carries the resource name of the first id that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
