/*
 * Binds the twenty-two views of the camera_gps_activity_main layout to typed final fields; these
 * include a CameraX PreviewView, three ViewSwitchers, a shimmer container and a Lottie animation
 * view. Both inflate overloads inflate that layout and hand its root to bind, which can also be
 * called on a root inflated elsewhere. bind resolves each ID inside the root in a fixed order and
 * builds the instance only when every view was found. Otherwise it throws with the name of the
 * first ID that failed, so getRoot and the fields always come from the same view tree.
 */
package lib.module.cameragps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import lib.module.cameragps.R$id;
import lib.module.cameragps.R$layout;

public final class CameraGpsActivityMainBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is typed ConstraintLayout because bind casts the passed
   * view to that type after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * checked for null, so callers can use them without null checks.
   */
  @NonNull
  public final MaterialButton btnEnable;

  @NonNull
  public final ShapeableImageView btnGallery;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final ImageView btnTakePhotoOrVideo;

  @NonNull
  public final LinearLayout cameraGpsAdContainer;

  @NonNull
  public final MaterialCardView cardAllowLocation;

  @NonNull
  public final ImageView imgAllowLocation;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final ConstraintLayout layoutDuration;

  @NonNull
  public final FrameLayout layoutInfo;

  @NonNull
  public final ConstraintLayout layoutTabs;

  @NonNull
  public final LottieAnimationView lottieDuration;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * The three ViewSwitchers are distinct views found under their own IDs; as ViewSwitchers, each
   * shows one of at most two children at a time.
   */
  @NonNull
  public final ViewSwitcher switcher;

  @NonNull
  public final ViewSwitcher switcherInfo;

  @NonNull
  public final ViewSwitcher switcherShimmer;

  @NonNull
  public final AppCompatTextView txtDuration;

  @NonNull
  public final TextView txtPhoto;

  @NonNull
  public final TextView txtVideo;

  /**
   * A CameraX PreviewView, the view a camera Preview use case can render its frames into.
   */
  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument order
   * of the call in bind: several neighbours share a type, such as btnSwitch and
   * btnTakePhotoOrVideo, so a swap would still compile but bind the wrong views.
   */
  private CameraGpsActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnEnable, @NonNull ShapeableImageView btnGallery,
      @NonNull ImageView btnSwitch, @NonNull ImageView btnTakePhotoOrVideo,
      @NonNull LinearLayout cameraGpsAdContainer, @NonNull MaterialCardView cardAllowLocation,
      @NonNull ImageView imgAllowLocation, @NonNull ImageView imgSettings,
      @NonNull LinearLayout layoutActions, @NonNull ConstraintLayout layoutDuration,
      @NonNull FrameLayout layoutInfo, @NonNull ConstraintLayout layoutTabs,
      @NonNull LottieAnimationView lottieDuration, @NonNull CircularProgressIndicator progress,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ViewSwitcher switcher,
      @NonNull ViewSwitcher switcherInfo, @NonNull ViewSwitcher switcherShimmer,
      @NonNull AppCompatTextView txtDuration, @NonNull TextView txtPhoto,
      @NonNull TextView txtVideo, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.btnEnable = btnEnable;
    this.btnGallery = btnGallery;
    this.btnSwitch = btnSwitch;
    this.btnTakePhotoOrVideo = btnTakePhotoOrVideo;
    this.cameraGpsAdContainer = cameraGpsAdContainer;
    this.cardAllowLocation = cardAllowLocation;
    this.imgAllowLocation = imgAllowLocation;
    this.imgSettings = imgSettings;
    this.layoutActions = layoutActions;
    this.layoutDuration = layoutDuration;
    this.layoutInfo = layoutInfo;
    this.layoutTabs = layoutTabs;
    this.lottieDuration = lottieDuration;
    this.progress = progress;
    this.shimmerViewContainer = shimmerViewContainer;
    this.switcher = switcher;
    this.switcherInfo = switcherInfo;
    this.switcherShimmer = switcherShimmer;
    this.txtDuration = txtDuration;
    this.txtPhoto = txtPhoto;
    this.txtVideo = txtVideo;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraGpsActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no layout params derived
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraGpsActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater returns the layout root rather than the
    // parent; parent is still used to build the root's layout params.
    View root = inflater.inflate(R$layout.camera_gps_activity_main, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraGpsActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the constructor and falls through to the exception
    // below; reaching the return means all twenty-two lookups found a view.
    missingId: {
      // id is set before each lookup, so it names the view being searched when a break happens.
      // If, say, only card_allow_location is absent, the first five lookups pass and id holds
      // card_allow_location. The message then names that ID, and the later views are never
      // checked.
      id = R$id.btn_enable;
      MaterialButton btnEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnEnable == null) {
        break missingId;
      }

      id = R$id.btn_gallery;
      ShapeableImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R$id.btn_switch;
      ImageView btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R$id.btn_take_photo_or_video;
      ImageView btnTakePhotoOrVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhotoOrVideo == null) {
        break missingId;
      }

      id = R$id.camera_gps_ad_container;
      LinearLayout cameraGpsAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (cameraGpsAdContainer == null) {
        break missingId;
      }

      id = R$id.card_allow_location;
      MaterialCardView cardAllowLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardAllowLocation == null) {
        break missingId;
      }

      id = R$id.img_allow_location;
      ImageView imgAllowLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgAllowLocation == null) {
        break missingId;
      }

      id = R$id.img_settings;
      ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
      if (imgSettings == null) {
        break missingId;
      }

      id = R$id.layout_actions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R$id.layout_duration;
      ConstraintLayout layoutDuration = ViewBindings.findChildViewById(rootView, id);
      if (layoutDuration == null) {
        break missingId;
      }

      id = R$id.layout_info;
      FrameLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R$id.layout_tabs;
      ConstraintLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }

      id = R$id.lottie_duration;
      LottieAnimationView lottieDuration = ViewBindings.findChildViewById(rootView, id);
      if (lottieDuration == null) {
        break missingId;
      }

      // IDs such as progress, switcher, layout_actions and layout_info are also used in the
      // gallery and preview layouts; findChildViewById searches only inside rootView, so each
      // binding resolves its own layout's view.
      id = R$id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R$id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R$id.switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R$id.switcher_info;
      ViewSwitcher switcherInfo = ViewBindings.findChildViewById(rootView, id);
      if (switcherInfo == null) {
        break missingId;
      }

      id = R$id.switcher_shimmer;
      ViewSwitcher switcherShimmer = ViewBindings.findChildViewById(rootView, id);
      if (switcherShimmer == null) {
        break missingId;
      }

      id = R$id.txt_duration;
      AppCompatTextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R$id.txt_photo;
      TextView txtPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoto == null) {
        break missingId;
      }

      id = R$id.txt_video;
      TextView txtVideo = ViewBindings.findChildViewById(rootView, id);
      if (txtVideo == null) {
        break missingId;
      }

      id = R$id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, for example when bind is
      // handed the root of another layout; since the cast follows every lookup, a missing child is
      // reported before a wrong root type.
      return new CameraGpsActivityMainBinding((ConstraintLayout) rootView, btnEnable, btnGallery,
          btnSwitch, btnTakePhotoOrVideo, cameraGpsAdContainer, cardAllowLocation,
          imgAllowLocation, imgSettings, layoutActions, layoutDuration, layoutInfo, layoutTabs,
          lottieDuration, progress, shimmerViewContainer, switcher, switcherInfo, switcherShimmer,
          txtDuration, txtPhoto, txtVideo, viewFinder);
    }
    // getResourceName turns the int ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
