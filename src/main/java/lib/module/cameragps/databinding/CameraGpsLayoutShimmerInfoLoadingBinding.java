/*
 * Binds the camera_gps_layout_shimmer_info_loading layout as a bare LinearLayout root with no
 * child references, so getRoot is all it exposes.
 */
package lib.module.cameragps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import lib.module.cameragps.R;

public final class CameraGpsLayoutShimmerInfoLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CameraGpsLayoutShimmerInfoLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraGpsLayoutShimmerInfoLoadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraGpsLayoutShimmerInfoLoadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_gps_layout_shimmer_info_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraGpsLayoutShimmerInfoLoadingBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this explicit check is the only validation. Without it, a null
    // root would pass the cast and yield a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view reaches this cast, which throws ClassCastException for a root that is not
    // a LinearLayout.
    return new CameraGpsLayoutShimmerInfoLoadingBinding((LinearLayout) rootView);
  }
}
