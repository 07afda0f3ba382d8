/*
 * Binds R.layout.offline_maps_item_address, a ConstraintLayout root holding one ImageView and two
 * TextViews. inflate passes the inflated root to bind, which checks the three IDs in order and
 * either returns a binding with all of them set or throws for the first one absent.
 */
package module.offlinemap.osmdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.offlinemap.osmdroid.R;

public final class OfflineMapsItemAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtTitle;

  private OfflineMapsItemAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLocation, @NonNull TextView txtAddress, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.txtAddress = txtAddress;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineMapsItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineMapsItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so bind gets the item root; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.offline_maps_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineMapsItemAddressBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // id keeps the last ID tried. Example: if img_location and txt_address match but txt_title
    // does not, the exception names txt_title.
    missingId: {
      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new OfflineMapsItemAddressBinding((ConstraintLayout) rootView, imgLocation, txtAddress,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
