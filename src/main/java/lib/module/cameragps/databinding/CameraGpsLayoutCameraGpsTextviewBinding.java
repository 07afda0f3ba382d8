/*
 * Binds the three views of the camera_gps_layout_camera_gps_textview layout to typed fields: a
 * load button, a circular progress indicator and a text view, all inside a FrameLayout root.
 * Callers get a binding from inflate, which inflates and then calls bind, or by calling bind on an
 * existing root. bind returns only when all three children exist.
 */
package lib.module.cameragps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import lib.module.cameragps.R;

public final class CameraGpsLayoutCameraGpsTextviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnLoad;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final MaterialTextView textview;

  /**
   * The constructor is private, so a binding always holds three non-null child views found by
   * bind.
   */
  private CameraGpsLayoutCameraGpsTextviewBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnLoad, @NonNull CircularProgressIndicator progress,
      @NonNull MaterialTextView textview) {
    this.rootView = rootView;
    this.btnLoad = btnLoad;
    this.progress = progress;
    this.textview = textview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraGpsLayoutCameraGpsTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root FrameLayout's layout_ attributes from the XML are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraGpsLayoutCameraGpsTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that inflate returns the FrameLayout itself for bind to
    // cast. If attachToParent is true it is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.camera_gps_layout_camera_gps_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraGpsLayoutCameraGpsTextviewBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Leaving this block by break keeps the unmatched ID in id for the message below. The checks
    // run as btn_load, progress, textview, and the first one missing is reported.
    missingId: {
      id = R.id.btn_load;
      MaterialButton btnLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnLoad == null) {
        break missingId;
      }

      id = R.id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textview;
      MaterialTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new CameraGpsLayoutCameraGpsTextviewBinding((FrameLayout) rootView, btnLoad, progress,
          textview);
    }
    // A missing child is reported by its full resource name, for example one ending in
    // id/progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
