package common

import android.os.Bundle
import androidx.navigation.NavArgs

/** Nav arguments of the live cams player: [config] is read by config.PlayerConfig.create. */
data class PlayerFragmentArgs(val config: String?) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putString("config", config) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlayerFragmentArgs = PlayerFragmentArgs(bundle.getString("config"))
    }
}
