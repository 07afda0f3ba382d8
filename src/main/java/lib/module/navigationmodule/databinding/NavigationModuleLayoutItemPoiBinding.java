/*
 * Wraps a layout whose only element is a Chip, and getRoot gives typed access to it. There are no
 * child ids to look up, so bind only checks the root and casts it.
 */
package lib.module.navigationmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import lib.module.navigationmodule.R;

public final class NavigationModuleLayoutItemPoiBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private NavigationModuleLayoutItemPoiBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationModuleLayoutItemPoiBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationModuleLayoutItemPoiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_module_layout_item_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationModuleLayoutItemPoiBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this check makes a null view fail here, with the
    // parameter named in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a Chip throws ClassCastException here.
    return new NavigationModuleLayoutItemPoiBinding((Chip) rootView);
  }
}
