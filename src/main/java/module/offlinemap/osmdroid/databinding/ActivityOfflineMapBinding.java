/*
 * Binds the offline map activity layout to typed fields: a RelativeLayout root holding an ads
 * LinearLayout and a fragment container. Callers either inflate, which builds the view tree from
 * the layout resource and passes it to bind, or call bind on a tree that is already inflated. bind
 * looks up each required child and fails with the resource name of the first one it cannot find.
 */
package module.offlinemap.osmdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.offlinemap.osmdroid.R;

public final class ActivityOfflineMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutAds;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityMain;

  private ActivityOfflineMapBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutAds, @NonNull FragmentContainerView navHostFragmentActivityMain) {
    this.rootView = rootView;
    this.layoutAds = layoutAds;
    this.navHostFragmentActivityMain = navHostFragmentActivityMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when asked to attach, so the parent only supplies layout
    // params and the root itself is returned. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_offline_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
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

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityOfflineMapBinding((RelativeLayout) rootView, layoutAds,
          navHostFragmentActivityMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
