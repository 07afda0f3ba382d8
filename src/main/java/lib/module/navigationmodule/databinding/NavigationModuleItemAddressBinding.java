/*
 * Binds one row of navigation_module_item_address: the root LinearLayout with a trash icon, an
 * address text and a title text. bind looks them up in that order and throws, naming the first id
 * it cannot find. inflate adds the row to a parent only when asked.
 */
package lib.module.navigationmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.navigationmodule.R;

/**
 * Binding for one row of the recent-searches and search-result lists: title, address and the
 * trash button, all required.
 */
public final class NavigationModuleItemAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTrash;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private: only bind creates instances, after all three views are found.
   */
  private NavigationModuleItemAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTrash, @NonNull TextView txtAddress, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgTrash = imgTrash;
    this.txtAddress = txtAddress;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationModuleItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationModuleItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a given parent only supplies layout params; attaching happens below
    // when requested.
    View root = inflater.inflate(R.layout.navigation_module_item_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationModuleItemAddressBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out keeps id at the view just looked up, so the message names the first missing
    // one; if txt_address is absent, txt_title is never searched.
    missingId: {
      id = R.id.img_trash;
      ImageView imgTrash = ViewBindings.findChildViewById(rootView, id);
      if (imgTrash == null) {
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

      // Reached only with all three views present; the cast throws if the row's root is not a
      // LinearLayout.
      return new NavigationModuleItemAddressBinding((LinearLayout) rootView, imgTrash, txtAddress,
          txtTitle);
    }
    // getResourceName turns the id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
