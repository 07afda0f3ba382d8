/*
 * Gives typed access to a search-result item layout's image and three text views under a
 * ConstraintLayout root. inflate creates the tree and bind looks up each child in a fixed order,
 * storing all of them with the root in final fields. If a child is missing, bind stops at the
 * first one with a NullPointerException naming its resource, so a built instance has every field
 * set.
 */
package lib.module.hikingbiking.databinding;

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

import lib.module.hikingbiking.R$id;
import lib.module.hikingbiking.R$layout;

public final class HikingBikingLayoutItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtLocationAddress;

  @NonNull
  public final TextView txtLocationName;

  private HikingBikingLayoutItemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLocation, @NonNull TextView txtDistance,
      @NonNull TextView txtLocationAddress, @NonNull TextView txtLocationName) {
    this.rootView = rootView;
    this.imgLocation = imgLocation;
    this.txtDistance = txtDistance;
    this.txtLocationAddress = txtLocationAddress;
    this.txtLocationName = txtLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HikingBikingLayoutItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HikingBikingLayoutItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches because false is passed; parent only supplies layout params.
    // Attaching happens below on request, which then needs a non-null parent.
    View root = inflater.inflate(R$layout.hiking_biking_layout_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HikingBikingLayoutItemSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R$id.img_location;
      // Only descendants of rootView are searched; the root itself is never matched.
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R$id.txt_distance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      id = R$id.txt_location_address;
      TextView txtLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationAddress == null) {
        break missingId;
      }

      id = R$id.txt_location_name;
      TextView txtLocationName = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationName == null) {
        break missingId;
      }

      // Reached only when all four children were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new HikingBikingLayoutItemSearchBinding((ConstraintLayout) rootView, imgLocation,
          txtDistance, txtLocationAddress, txtLocationName);
    }
    // id keeps the value from the failed lookup. For example, if img_location and txt_distance are
    // found but txt_location_address is not, the message names txt_location_address.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
