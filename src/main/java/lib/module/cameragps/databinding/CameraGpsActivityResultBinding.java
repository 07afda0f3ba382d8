/*
 * Binds the views of the camera_gps_activity_result layout to typed fields so callers can use them
 * without their own ID lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind can also be called on a root that is already inflated. bind finds eight child views
 * by ID and is the only caller of the private constructor, so every field of a returned object is
 * non-null. The root must be a ConstraintLayout for the final cast to succeed.
 */
package lib.module.cameragps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import lib.module.cameragps.R;

public final class CameraGpsActivityResultBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot, which returns it typed as
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnGallery;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final FrameLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  /**
   * The constructor is private, so every instance comes from bind, which has already rejected any
   * missing view before calling it.
   */
  private CameraGpsActivityResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnGallery,
      @NonNull MaterialButton btnSave, @NonNull MaterialButton btnShare,
      @NonNull ImageView imgPhoto, @NonNull LinearLayout layoutActions,
      @NonNull FrameLayout layoutInfo, @NonNull ConstraintLayout layoutToolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGallery = btnGallery;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.imgPhoto = imgPhoto;
    this.layoutActions = layoutActions;
    this.layoutInfo = layoutInfo;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraGpsActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no container to resolve the root's layout_ attributes
    // against, so the root's layout parameters from the XML are not applied. Use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraGpsActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root to cast it. Attaching is then done by hand, while parent still supplies suitable
    // layout parameters. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.camera_gps_activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraGpsActivityResultBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block with id still holding the ID that was just searched for and not
    // found, so the code after the block names exactly that view. Reaching the return is the only
    // way to finish the block normally.
    missingId: {
      id = R.id.btn_back;
      // findChildViewById searches the views beneath rootView. The checks run in field order, so
      // if btn_save and img_photo were both absent, the error would name btn_save.
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      MaterialButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_photo;
      ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgPhoto == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layout_info;
      FrameLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      ConstraintLayout layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // eight children were found.
      return new CameraGpsActivityResultBinding((ConstraintLayout) rootView, btnBack, btnGallery,
          btnSave, btnShare, imgPhoto, layoutActions, layoutInfo, layoutToolbar);
    }
    // getResourceName turns the numeric ID into its full resource name, for example one ending in
    // id/btn_back, so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
