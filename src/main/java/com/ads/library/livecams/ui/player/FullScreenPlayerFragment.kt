package com.ads.library.livecams.ui.player

import android.os.Bundle
import android.view.View

import args.FullScreenPlayerFragmentArgs

import base.BaseFragment

import com.ads.library.livecams.databinding.LiveCamsFragmentFullScreenPlayerBinding

import androidx.navigation.NavArgsLazy

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions

class FullScreenPlayerFragment : BaseFragment<LiveCamsFragmentFullScreenPlayerBinding>(
    LiveCamsFragmentFullScreenPlayerBinding::inflate,
) {
    /**
     * Built from the fragment arguments; reading it with null arguments throws
     * IllegalStateException.
     */
    private val viewModel: FullScreenPlayerFragmentArgs by NavArgsLazy(FullScreenPlayerFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        lifecycle.addObserver(b.videoPlayer)
        val listener = object : AbstractYouTubePlayerListener() {
            // Starts the video from the beginning once the player is ready.
            override fun onReady(youTubePlayer: YouTubePlayer) {

                // A null videoId loads nothing.
                viewModel.videoId?.let { videoId ->
                    youTubePlayer.loadVideo(
                        videoId,
                        0f
                    )
                }
            }
        }
        val options = IFramePlayerOptions.Builder()
            .controls(0)
            .fullscreen(1)
            .rel(1)
            .build()
        b.videoPlayer.initialize(listener, options)
    }

}
