/*
 * Returns the Firebase Analytics instance for a context. A null context fails with
 * IllegalArgumentException.
 */
package tracking

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** Hands out the app's analytics instance. */
object EventTracker {
    /**
     * Lets Java code call it as a static method.
     */
    @JvmStatic
    fun getAnalytics(context: Context?): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(requireNotNull(context) { "AppContextHolder.context is not set" })
}
