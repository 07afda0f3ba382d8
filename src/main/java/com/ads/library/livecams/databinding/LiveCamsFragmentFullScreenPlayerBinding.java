/*
 * Binds live_cams_fragment_full_screen_player to a typed field. inflate inflates the layout
 * without attaching it and adds the root to the parent only if asked. bind then finds the
 * YouTubePlayerView by id under that root.
 */
package com.ads.library.livecams.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import res.R;

/**
 * View binding of live_cams_fragment_full_screen_player: one player over the whole screen.
 */
public final class LiveCamsFragmentFullScreenPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final YouTubePlayerView videoPlayer;

  private LiveCamsFragmentFullScreenPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull YouTubePlayerView videoPlayer) {
    this.rootView = rootView;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveCamsFragmentFullScreenPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveCamsFragmentFullScreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false; a null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.live_cams_fragment_full_screen_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveCamsFragmentFullScreenPlayerBinding bind(@NonNull View rootView) {
    int id = R.id.video_player;
    YouTubePlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
    // A missing player throws at once with its resource name, since there is no other view to
    // check.
    if (videoPlayer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is cast to FrameLayout, so another root type fails here.
    return new LiveCamsFragmentFullScreenPlayerBinding((FrameLayout) rootView, videoPlayer);
  }
}
