/*
 * Binds the address-item card layout to typed references to its arrow image, title container and
 * two text views. A caller either inflates the layout through one of the inflate methods or passes
 * an already inflated view to bind. Both paths end in bind, which looks up each required child by
 * id and fails at once if any is absent. Otherwise it builds a holder whose fields stay fixed for
 * its lifetime.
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

import com.google.android.material.card.MaterialCardView;

import lib.module.navigationmodule.R;

public final class NavigationModuleLayoutItemAddressBinding implements ViewBinding {
  /**
   * The card that getRoot returns; bind casts the view it is given, so the view passed to bind
   * must be a MaterialCardView or the cast throws ClassCastException.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressName;

  private NavigationModuleLayoutItemAddressBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgArrow, @NonNull ConstraintLayout layoutTitle,
      @NonNull TextView txtAddress, @NonNull TextView txtAddressName) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.layoutTitle = layoutTitle;
    this.txtAddress = txtAddress;
    this.txtAddressName = txtAddressName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationModuleLayoutItemAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and the new view
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationModuleLayoutItemAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout params of the parent's type,
    // while attaching is done by hand below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.navigation_module_layout_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationModuleLayoutItemAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if img_arrow and layout_title are found but txt_address is not, id still holds
    // R.id.txt_address at the break, so the exception names that view.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_address_name;
      TextView txtAddressName = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressName == null) {
        break missingId;
      }

      return new NavigationModuleLayoutItemAddressBinding((MaterialCardView) rootView, imgArrow,
          layoutTitle, txtAddress, txtAddressName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
