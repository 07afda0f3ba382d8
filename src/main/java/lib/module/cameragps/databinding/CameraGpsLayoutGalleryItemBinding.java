/*
 * Binds the views of the camera_gps_layout_gallery_item layout, a ConstraintLayout holding a card
 * and three image views, to typed fields. inflate inflates the layout and passes the root to bind.
 * bind looks up card, img, img_check and img_video in that order and constructs the binding only
 * if all four exist. Otherwise it throws, naming the first missing ID.
 */
package lib.module.cameragps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import lib.module.cameragps.R;

public final class CameraGpsLayoutGalleryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgVideo;

  /**
   * This constructor is private, so bind is the only place that creates a binding, and every field
   * is non-null.
   */
  private CameraGpsLayoutGalleryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull ImageView img, @NonNull ImageView imgCheck,
      @NonNull ImageView imgVideo) {
    this.rootView = rootView;
    this.card = card;
    this.img = img;
    this.imgCheck = imgCheck;
    this.imgVideo = imgVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraGpsLayoutGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the item root's layout_ attributes are not applied. The three-argument
    // overload with a container is the form that keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraGpsLayoutGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the ConstraintLayout rather than parent, so bind
    // can cast it. Passing attachToParent false keeps the item out of parent, and true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.camera_gps_layout_gallery_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraGpsLayoutGalleryItemBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // A break exits this block with id set to the ID that was not found. The return inside is
    // reached only when all four lookups succeed.
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_check;
      // img, img_check and img_video share the ImageView type but are separate IDs, and each must
      // exist on its own.
      ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.img_video;
      ImageView imgVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgVideo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CameraGpsLayoutGalleryItemBinding((ConstraintLayout) rootView, card, img, imgCheck,
          imgVideo);
    }
    // getResourceName converts the missing numeric ID into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
