/*
 * Carries the video id and title of the full-screen player in a Bundle under the keys videoId and
 * title. When read back, a missing videoId stays null and a missing title becomes an empty string.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs

/** Nav arguments of the full-screen live cams player. */
data class FullScreenPlayerFragmentArgs(val videoId: String?, val title: String) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("videoId", videoId)
        putString("title", title)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FullScreenPlayerFragmentArgs =
            FullScreenPlayerFragmentArgs(bundle.getString("videoId"), bundle.getString("title").orEmpty())
    }
}
