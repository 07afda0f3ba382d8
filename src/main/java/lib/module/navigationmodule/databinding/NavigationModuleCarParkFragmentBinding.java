/*
 * Binds navigation_module_car_park_fragment to its cancel button and its ads container. Unlike the
 * other bindings, it keeps the root as a plain View, uses findViewById and reports a missing view
 * without naming it.
 */
package lib.module.navigationmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import lib.module.navigationmodule.R;

/** View binding of navigation_module_car_park_fragment. */
public final class NavigationModuleCarParkFragmentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final LinearLayout layoutAds;

  private NavigationModuleCarParkFragmentBinding(@NonNull View rootView, @NonNull ImageView btnCancel,
      @NonNull LinearLayout layoutAds) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.layoutAds = layoutAds;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationModuleCarParkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationModuleCarParkFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params; the root is added to it below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.navigation_module_car_park_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationModuleCarParkFragmentBinding bind(@NonNull View rootView) {
    // View.findViewById also matches the root itself, not only its children.
    ImageView btnCancel = rootView.findViewById(R.id.btn_cancel);
    LinearLayout layoutAds = rootView.findViewById(R.id.layout_ads);
    // Either view missing throws the same NullPointerException before any binding is built.
    if (btnCancel == null || layoutAds == null) {
      throw new NullPointerException("Missing required view in navigation_module_car_park_fragment");
    }
    return new NavigationModuleCarParkFragmentBinding(rootView, btnCancel, layoutAds);
  }
}
