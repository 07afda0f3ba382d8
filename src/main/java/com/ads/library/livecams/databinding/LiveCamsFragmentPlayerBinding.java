/*
 * Inflates the live_cams_fragment_player layout and collects its nine child views, plus the
 * LinearLayout root, into one object. Each inflate overload ends in bind, which looks up every
 * view by id and either returns a complete binding or throws a NullPointerException naming the
 * first view it could not find.
 */
package com.ads.library.livecams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import res.R;

/**
 * View binding of live_cams_fragment_player: toolbar, player, loading indicator and the list of
 * the other videos.
 */
public final class LiveCamsFragmentPlayerBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts it, so the layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView castButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView navigateButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final YouTubePlayerView videoPlayer;

  @NonNull
  public final RecyclerView videos;

  /**
   * Only bind calls this, and only after all nine lookups have succeeded, so no field is ever
   * null.
   */
  private LiveCamsFragmentPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView castButton,
      @NonNull FrameLayout container, @NonNull ProgressBar loading,
      @NonNull ImageView navigateButton, @NonNull TextView title, @NonNull LinearLayout toolbar,
      @NonNull YouTubePlayerView videoPlayer, @NonNull RecyclerView videos) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.castButton = castButton;
    this.container = container;
    this.loading = loading;
    this.navigateButton = navigateButton;
    this.title = title;
    this.toolbar = toolbar;
    this.videoPlayer = videoPlayer;
    this.videos = videos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCamsFragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCamsFragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root rather than the
    // parent; it is then added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.live_cams_fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCamsFragmentPlayerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still names the view that
    // was absent.
    int id;
    // Every failed lookup breaks out of this labeled block to the error path below; the return
    // inside is reached only when all nine views exist.
    missingId: {
      id = R.id.back_button;
      // ViewBindings.findChildViewById searches the descendants of rootView, not only its direct
      // children.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cast_button;
      ImageView castButton = ViewBindings.findChildViewById(rootView, id);
      if (castButton == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.navigate_button;
      ImageView navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_player;
      YouTubePlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.videos;
      RecyclerView videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      // The views are checked in the same order as the constructor's parameters.
      return new LiveCamsFragmentPlayerBinding((LinearLayout) rootView, backButton, castButton,
          container, loading, navigateButton, title, toolbar, videoPlayer, videos);
    }
    // The message carries the id's resource name rather than its number, for example one ending in
    // id/title when the title view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
