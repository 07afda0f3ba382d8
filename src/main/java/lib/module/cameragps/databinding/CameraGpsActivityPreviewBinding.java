/*
 * Binds the thirteen views of the camera_gps_activity_preview layout to typed final fields; these
 * include a VideoView and two ViewSwitchers. The inflate overloads inflate that layout and hand
 * its root to bind, which may also be used on a root inflated elsewhere. bind looks up every child
 * in a fixed order and constructs the instance only when all are present. The first absent ID ends
 * the search and is reported in a NullPointerException.
 */
package lib.module.cameragps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import lib.module.cameragps.R$id;
import lib.module.cameragps.R$layout;

public final class CameraGpsActivityPreviewBinding implements ViewBinding {
  /**
   * Private and exposed only via getRoot; bind casts the root it receives to ConstraintLayout
   * before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are final and non-null, since bind checks each lookup before the constructor
   * runs.
   */
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgSoundActive;

  @NonNull
  public final ImageView imgSoundPassive;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final FrameLayout layoutInfo;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final CircularProgressIndicator progress;

  @NonNull
  public final ViewSwitcher switcher;

  /**
   * switcherSound is looked up independently of switcher; each ViewSwitcher shows one of at most
   * two children at a time.
   */
  @NonNull
  public final ViewSwitcher switcherSound;

  @NonNull
  public final VideoView videoView;

  /**
   * Only bind calls this constructor. Arguments are matched by position and many share a type,
   * such as the four ImageViews and two FrameLayouts, so the parameter order must stay in step
   * with the call in bind.
   */
  private CameraGpsActivityPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNext, @NonNull MaterialButton btnRetry,
      @NonNull ImageView imgPlay, @NonNull ImageView imgPreview,
      @NonNull ImageView imgSoundActive, @NonNull ImageView imgSoundPassive,
      @NonNull LinearLayout layoutActions, @NonNull FrameLayout layoutInfo,
      @NonNull FrameLayout layoutVideo, @NonNull CircularProgressIndicator progress,
      @NonNull ViewSwitcher switcher, @NonNull ViewSwitcher switcherSound,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnRetry = btnRetry;
    this.imgPlay = imgPlay;
    this.imgPreview = imgPreview;
    this.imgSoundActive = imgSoundActive;
    this.imgSoundPassive = imgSoundPassive;
    this.layoutActions = layoutActions;
    this.layoutInfo = layoutInfo;
    this.layoutVideo = layoutVideo;
    this.progress = progress;
    this.switcher = switcher;
    this.switcherSound = switcherSound;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraGpsActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root carries no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraGpsActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root; a non-null parent is
    // used only for layout params, and attaching is done below.
    View root = inflater.inflate(R$layout.camera_gps_activity_preview, parent, false);
    // Requesting attachment with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraGpsActivityPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, so the return inside it is reached only when all
    // thirteen views exist.
    missingId: {
      // id tracks the ID currently being searched; if only video_view is missing, twelve lookups
      // succeed, id holds video_view at the break, and the exception names it.
      id = R$id.btn_next;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R$id.btn_retry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R$id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R$id.img_preview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R$id.img_sound_active;
      ImageView imgSoundActive = ViewBindings.findChildViewById(rootView, id);
      if (imgSoundActive == null) {
        break missingId;
      }

      id = R$id.img_sound_passive;
      ImageView imgSoundPassive = ViewBindings.findChildViewById(rootView, id);
      if (imgSoundPassive == null) {
        break missingId;
      }

      id = R$id.layout_actions;
      LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R$id.layout_info;
      FrameLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R$id.layout_video;
      FrameLayout layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R$id.progress;
      CircularProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R$id.switcher;
      ViewSwitcher switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R$id.switcher_sound;
      ViewSwitcher switcherSound = ViewBindings.findChildViewById(rootView, id);
      if (switcherSound == null) {
        break missingId;
      }

      id = R$id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for a root of another type; it
      // happens only after every child was found.
      return new CameraGpsActivityPreviewBinding((ConstraintLayout) rootView, btnNext, btnRetry,
          imgPlay, imgPreview, imgSoundActive, imgSoundPassive, layoutActions, layoutInfo,
          layoutVideo, progress, switcher, switcherSound, videoView);
    }
    // The resource name, in package:type/entry form, makes the exception message show which ID is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
