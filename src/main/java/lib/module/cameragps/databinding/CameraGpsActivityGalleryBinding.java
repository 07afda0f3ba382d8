/*
 * Binds the ten views of the camera_gps_activity_gallery layout to typed final fields. Both
 * inflate overloads inflate that layout and pass its root to bind, and bind can also be called
 * directly on a root inflated elsewhere. bind looks up each required child in a fixed order. It
 * builds the instance through the private constructor only if every child is found; otherwise it
 * throws, naming the first view it could not find.
 */
package lib.module.cameragps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import lib.module.cameragps.R$id;
import lib.module.cameragps.R$layout;

public final class CameraGpsActivityGalleryBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null, because the constructor is reached only after bind
   * has found each of these views.
   */
  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnTakePhoto;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final ImageView imgNoContent;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final TextView txtNoContentDesc;

  @NonNull
  public final TextView txtNoContentTitle;

  @NonNull
  public final TextView txtTitle;

  private CameraGpsActivityGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnTakePhoto,
      @NonNull ImageView imgDelete, @NonNull ImageView imgNoContent,
      @NonNull LinearLayout layoutEmpty, @NonNull RecyclerView recycler,
      @NonNull ViewSwitcher switcher, @NonNull TextView txtNoContentDesc,
      @NonNull TextView txtNoContentTitle, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTakePhoto = btnTakePhoto;
    this.imgDelete = imgDelete;
    this.imgNoContent = imgNoContent;
    this.layoutEmpty = layoutEmpty;
    this.recycler = recycler;
    this.switcher = switcher;
    this.txtNoContentDesc = txtNoContentDesc;
    this.txtNoContentTitle = txtNoContentTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraGpsActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraGpsActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so the inflater returns the layout root
    // rather than the parent; the parent still supplies layout params, and attachment happens
    // below through addView.
    View root = inflater.inflate(R$layout.camera_gps_activity_gallery, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraGpsActivityGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // landing on the exception code after it.
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the ID that was not
      // found; for example, if only recycler is absent, the five earlier lookups succeed and the
      // message names recycler.
      id = R$id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R$id.btn_take_photo;
      MaterialButton btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      id = R$id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R$id.img_no_content;
      ImageView imgNoContent = ViewBindings.findChildViewById(rootView, id);
      if (imgNoContent == null) {
        break missingId;
      }

      id = R$id.layout_empty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R$id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R$id.switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R$id.txt_no_content_desc;
      TextView txtNoContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtNoContentDesc == null) {
        break missingId;
      }

      id = R$id.txt_no_content_title;
      TextView txtNoContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoContentTitle == null) {
        break missingId;
      }

      id = R$id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; it runs only after
      // all ten lookups have succeeded.
      return new CameraGpsActivityGalleryBinding((LinearLayout) rootView, btnBack, btnTakePhoto,
          imgDelete, imgNoContent, layoutEmpty, recycler, switcher, txtNoContentDesc,
          txtNoContentTitle, txtTitle);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable ID
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
