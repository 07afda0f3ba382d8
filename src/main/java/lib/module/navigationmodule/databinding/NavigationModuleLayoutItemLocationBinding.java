/*
 * Binds a location row, a ConstraintLayout holding a history icon and a name text, to typed
 * fields. Each inflate path inflates the row layout and then defers to bind, which finds both
 * children by id and builds the holder. The lookups run in a fixed order, and the first missing
 * view aborts binding with an exception that carries its resource name.
 */
package lib.module.navigationmodule.databinding;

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

import lib.module.navigationmodule.R;

public final class NavigationModuleLayoutItemLocationBinding implements ViewBinding {
  /**
   * bind casts its argument to this type, so a row whose top element is some other view class
   * fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final TextView txtLocationName;

  private NavigationModuleLayoutItemLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHistory, @NonNull TextView txtLocationName) {
    this.rootView = rootView;
    this.imgHistory = imgHistory;
    this.txtLocationName = txtLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationModuleLayoutItemLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationModuleLayoutItemLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the row itself rather than the parent;
    // a true attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_module_layout_item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationModuleLayoutItemLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If both children are missing, id stops at R.id.img_history because it is checked first, so
    // only that name is reported.
    missingId: {
      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.txt_location_name;
      TextView txtLocationName = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationName == null) {
        break missingId;
      }

      return new NavigationModuleLayoutItemLocationBinding((ConstraintLayout) rootView, imgHistory,
          txtLocationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
