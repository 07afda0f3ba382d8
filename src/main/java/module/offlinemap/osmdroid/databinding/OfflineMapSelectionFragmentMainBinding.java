/*
 * Binds the views of R.layout.offline_map_selection_fragment_main under a RelativeLayout root:
 * seven image views, four relative layouts, two linear layouts and one included layout. The
 * inflate methods build the view tree and pass its root to bind. bind checks each ID in
 * declaration order and either returns a fully populated binding or throws for the first view it
 * cannot find. The included layout is the only child not stored as a plain view: bind finds its
 * root, then builds an IncludeLocationBinding over it, and callers reach it through
 * includeLocation.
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

public final class OfflineMapSelectionFragmentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAppLocationFinder;

  @NonNull
  public final ImageView imgAppMainHeadup;

  @NonNull
  public final ImageView imgAppMainMaps;

  @NonNull
  public final ImageView imgAppMainRadar;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final ImageView imgMapTopbar;

  @NonNull
  public final ImageView imgSettings;

  /**
   * Holds a nested binding rather than a view. Its own bind runs inside this class's bind, so a
   * failure there also stops this binding from being built.
   */
  @NonNull
  public final IncludeLocationBinding includeLocation;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout nativeBigLayout;

  @NonNull
  public final RelativeLayout rlLocationFinder;

  @NonNull
  public final RelativeLayout rlOfflinemaps;

  @NonNull
  public final RelativeLayout rlRadarCamera;

  @NonNull
  public final RelativeLayout rlRadarHeadup;

  private OfflineMapSelectionFragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgAppLocationFinder, @NonNull ImageView imgAppMainHeadup,
      @NonNull ImageView imgAppMainMaps, @NonNull ImageView imgAppMainRadar,
      @NonNull ImageView imgHistory, @NonNull ImageView imgMapTopbar,
      @NonNull ImageView imgSettings, @NonNull IncludeLocationBinding includeLocation,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout nativeBigLayout,
      @NonNull RelativeLayout rlLocationFinder, @NonNull RelativeLayout rlOfflinemaps,
      @NonNull RelativeLayout rlRadarCamera, @NonNull RelativeLayout rlRadarHeadup) {
    // Set once in the only constructor; bind passes the views in the same order as these
    // assignments.
    this.rootView = rootView;
    this.imgAppLocationFinder = imgAppLocationFinder;
    this.imgAppMainHeadup = imgAppMainHeadup;
    this.imgAppMainMaps = imgAppMainMaps;
    this.imgAppMainRadar = imgAppMainRadar;
    this.imgHistory = imgHistory;
    this.imgMapTopbar = imgMapTopbar;
    this.imgSettings = imgSettings;
    this.includeLocation = includeLocation;
    this.llContainer = llContainer;
    this.nativeBigLayout = nativeBigLayout;
    this.rlLocationFinder = rlLocationFinder;
    this.rlOfflinemaps = rlOfflinemaps;
    this.rlRadarCamera = rlRadarCamera;
    this.rlRadarHeadup = rlRadarHeadup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineMapSelectionFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes in the XML are not applied as layout
    // params; the caller supplies them when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineMapSelectionFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is always the layout
    // root that bind expects. The later addView needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.offline_map_selection_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineMapSelectionFragmentMainBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // id is overwritten before each lookup, so after a break it names the view that failed.
    // Example: if img_history is absent, the five IDs before it matched, id is R.id.img_history,
    // and the IDs after it are never checked.
    missingId: {
      id = R.id.img_app_location_finder;
      ImageView imgAppLocationFinder = ViewBindings.findChildViewById(rootView, id);
      if (imgAppLocationFinder == null) {
        break missingId;
      }

      id = R.id.img_app_main_headup;
      ImageView imgAppMainHeadup = ViewBindings.findChildViewById(rootView, id);
      if (imgAppMainHeadup == null) {
        break missingId;
      }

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

      id = R.id.img_history;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.img_map_topbar;
      ImageView imgMapTopbar = ViewBindings.findChildViewById(rootView, id);
      if (imgMapTopbar == null) {
        break missingId;
      }

      id = R.id.img_settings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R.id.include_location;
      // Looked up as a plain View because only its presence is checked here; the typed wrapper is
      // built on the next line.
      View includeLocation = ViewBindings.findChildViewById(rootView, id);
      if (includeLocation == null) {
        break missingId;
      }
      // Runs only after the null check, so IncludeLocationBinding.bind is never handed null. Any
      // exception it throws leaves this method before the remaining IDs are tried.
      IncludeLocationBinding binding_includeLocation = IncludeLocationBinding.bind(includeLocation);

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

      id = R.id.rl_location_finder;
      RelativeLayout rlLocationFinder = ViewBindings.findChildViewById(rootView, id);
      if (rlLocationFinder == null) {
        break missingId;
      }

      id = R.id.rl_offlinemaps;
      RelativeLayout rlOfflinemaps = ViewBindings.findChildViewById(rootView, id);
      if (rlOfflinemaps == null) {
        break missingId;
      }

      id = R.id.rl_radar_camera;
      RelativeLayout rlRadarCamera = ViewBindings.findChildViewById(rootView, id);
      if (rlRadarCamera == null) {
        break missingId;
      }

      id = R.id.rl_radar_headup;
      RelativeLayout rlRadarHeadup = ViewBindings.findChildViewById(rootView, id);
      if (rlRadarHeadup == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new OfflineMapSelectionFragmentMainBinding((RelativeLayout) rootView,
          imgAppLocationFinder, imgAppMainHeadup, imgAppMainMaps, imgAppMainRadar, imgHistory,
          imgMapTopbar, imgSettings, binding_includeLocation, llContainer, nativeBigLayout,
          rlLocationFinder, rlOfflinemaps, rlRadarCamera, rlRadarHeadup);
    }
    // The message carries the full resource name of the first missing ID, for example
    // <package>:id/img_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
