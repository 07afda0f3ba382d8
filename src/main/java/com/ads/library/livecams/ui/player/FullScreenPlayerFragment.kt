package com.ads.library.livecams.ui.player

import android.os.Bundle
import android.view.View

import args.FullScreenPlayerFragmentArgs

import base.BaseFragment

import com.ads.library.livecams.databinding.LiveCamsFragmentFullScreenPlayerBinding

import g4.f_2

import oa.e_2

class FullScreenPlayerFragment : BaseFragment<LiveCamsFragmentFullScreenPlayerBinding>(
    LiveCamsFragmentFullScreenPlayerBinding::inflate,
) {
    /**
     * Built from the fragment arguments; reading it with null arguments throws
     * IllegalStateException.
     */
    private val viewModel: FullScreenPlayerFragmentArgs by f_2(FullScreenPlayerFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val b = binding ?: return
        lifecycle.a(b.videoPlayer)
        val listener = object : pa.a_2() {
            // Starts the video from the beginning once the player is ready.
            override fun b(youTubePlayer: e_2) {

                // A null videoId loads nothing.
                viewModel.videoId?.let { videoId ->
                    youTubePlayer.b(
                        videoId,
                        0f
                    )
                }
            }
        }
        val options = qa.a_2.a_3()
            .f(0)
            .c(1)
            .e(1)
            .d()
        b.videoPlayer.c(listener, options)
    }

}
