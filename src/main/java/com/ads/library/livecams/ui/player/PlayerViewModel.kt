package com.ads.library.livecams.ui.player

import androidx.lifecycle.ViewModel
import config.PlayerConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.Video

/**
 * Holds the player's videos and the selected one for the whole live cams activity.
 */
class PlayerViewModel : ViewModel() {
    sealed interface State {
        object Idle : State
        object Loading : State
        data class Content(val videos: List<Video>, val video: Video?) : State
    }

    private val _state = MutableStateFlow<State>(State.Idle)
    val state: StateFlow<State> = _state
    private var config: PlayerConfig? = null

    /**
     * Shows [config]'s videos with its chosen one (the first when it names none). The same config
     * again keeps the current selection, e.g. when coming back from full screen.
     */
    fun load(config: PlayerConfig) {
        if (config == this.config) return
        this.config = config
        val video = config.videos.firstOrNull { it.id == config.videoId } ?: config.videos.firstOrNull()
        _state.value = State.Content(config.videos, video)
    }

    /** Makes [video] the one played; the others are listed. */
    fun selectVideo(video: Video) {
        val content = _state.value as? State.Content ?: return
        _state.value = content.copy(video = video)
    }
}
