package com.ads.library.livecams.ui.player

import android.os.Bundle
import androidx.navigation.NavDirections
import args.FullScreenPlayerFragmentArgs
import res.R

/** Directions from the live cams player. */
object PlayerFragmentDirections {
    /** To the full-screen player of [videoId]. */
    fun action(videoId: String?, title: String): NavDirections = object : NavDirections {
        override val actionId: Int = R.id.live_cams_action_player_to_fullscreen
        override val arguments: Bundle = FullScreenPlayerFragmentArgs(videoId, title).toBundle()
    }
}
