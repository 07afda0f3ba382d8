/*
 * Binds the main activity layout to its ads container and the fragment container view. bind fills
 * both fields, and the inflate methods reach them only through bind. bind looks up layout_ads
 * before the container view, fails on the first id it cannot find, and casts the root to
 * ConstraintLayout. The binding only finds views; filling the ads container or the container view
 * is left to its callers.
 */
package lib.module.navigationmodule.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lib.module.navigationmodule.R;

public final class NavigationModuleNavigationMainActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind expects the view it receives to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityMain;

  private NavigationModuleNavigationMainActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutAds,
      @NonNull FragmentContainerView navHostFragmentActivityMain) {
    this.rootView = rootView;
    this.layoutAds = layoutAds;
    this.navHostFragmentActivityMain = navHostFragmentActivityMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationModuleNavigationMainActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a container, so the root is neither attached nor
    // given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationModuleNavigationMainActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must not be null, since it receives the root through
    // addView.
    View root = inflater.inflate(R.layout.navigation_module_navigation_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationModuleNavigationMainActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If layout_ads is present but nav_host_fragment_activity_main is not, id holds the second id
    // when the block is left, so the error names the container view.
    missingId: {
      id = R.id.layout_ads;
      LinearLayout layoutAds = ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_activity_main;
      FragmentContainerView navHostFragmentActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityMain == null) {
        break missingId;
      }

      return new NavigationModuleNavigationMainActivityBinding((ConstraintLayout) rootView,
          layoutAds, navHostFragmentActivityMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
