/*
 * Binds the offline maps screen layout to final fields: three ImageViews, two LinearLayouts and
 * two nested RelativeLayouts under a RelativeLayout root. inflate creates the view tree from the
 * layout resource and hands its root to bind. bind resolves all seven children by id in a fixed
 * sequence. Any single absent child aborts binding with an exception naming it, so no partly
 * filled binding can exist.
 */
package module.offlinemap.osmdroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.offlinemap.osmdroid.R;

public final class FragmentOfflinemapsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAppMainMaps;

  @NonNull
  public final ImageView imgAppMainRadar;

  @NonNull
  public final ImageView imgMapTopbar;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout nativeBigLayout;

  @NonNull
  public final RelativeLayout rlMaps;

  @NonNull
  public final RelativeLayout rlOfflinemaps;

  private FragmentOfflinemapsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAppMainMaps, @NonNull ImageView imgAppMainRadar,
      @NonNull ImageView imgMapTopbar, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout nativeBigLayout, @NonNull RelativeLayout rlMaps,
      @NonNull RelativeLayout rlOfflinemaps) {
    // Fields are assigned once here and never change, so code holding the binding sees the views
    // bind resolved for the binding's whole life.
    this.rootView = rootView;
    this.imgAppMainMaps = imgAppMainMaps;
    this.imgAppMainRadar = imgAppMainRadar;
    this.imgMapTopbar = imgMapTopbar;
    this.llContainer = llContainer;
    this.nativeBigLayout = nativeBigLayout;
    this.rlMaps = rlMaps;
    this.rlOfflinemaps = rlOfflinemaps;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflinemapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into layout params, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflinemapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params at this step. Attaching is done explicitly below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_offlinemaps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflinemapsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Seven lookups run in this order, and the first null skips the rest. So when ll_container
      // and rl_maps are both absent, only ll_container is reported.
      id = R.id.img_app_main_maps;
      ImageView imgAppMainMaps = ViewBindings.findChildViewById(rootView, id);
      if (imgAppMainMaps == null) {
        break missingId;
      }

      id = R.id.img_app_main_radar;
      ImageView imgAppMainRadar = ViewBindings.findChildViewById(rootView, id);
      if (imgAppMainRadar == null) {
        break missingId;
      }

      id = R.id.img_map_topbar;
      ImageView imgMapTopbar = ViewBindings.findChildViewById(rootView, id);
      if (imgMapTopbar == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.native_big_layout;
      LinearLayout nativeBigLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeBigLayout == null) {
        break missingId;
      }

      id = R.id.rl_maps;
      RelativeLayout rlMaps = ViewBindings.findChildViewById(rootView, id);
      if (rlMaps == null) {
        break missingId;
      }

      id = R.id.rl_offlinemaps;
      RelativeLayout rlOfflinemaps = ViewBindings.findChildViewById(rootView, id);
      if (rlOfflinemaps == null) {
        break missingId;
      }

      // Requires the root itself to be a RelativeLayout; the cast throws ClassCastException for
      // any other root type.
      return new FragmentOfflinemapsBinding((RelativeLayout) rootView, imgAppMainMaps,
          imgAppMainRadar, imgMapTopbar, llContainer, nativeBigLayout, rlMaps, rlOfflinemaps);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
