/*
 * Stand-in for the app-open ad library's activity tracker (the ad SDK is not served here). It
 * follows the activities the app reports while the main activity lives; with no ad network it
 * shows no app-open ad and only remembers what it was told.
 */
package tracking

import android.app.Activity
import com.helper.ads.library.core.item.AdFormat
import java.lang.ref.WeakReference

class ActivityTracker(
    val enabled: Boolean,
    val mainActivity: Class<out Activity>,
    val options: TrackerOptions,
) {
    /** The activity last created or resumed while the main activity was alive. */
    var current: WeakReference<Activity>? = null
        private set

    /** The format of the last full-screen ad shown, and the activity it was shown over. */
    var lastFullscreen: Pair<WeakReference<Activity>, AdFormat>? = null
        private set

    var mainActivityAlive = false
        private set

    fun onMainActivityCreated(activity: Activity) {
        mainActivityAlive = true
    }

    fun onMainActivityDestroyed(activity: Activity) {
        mainActivityAlive = false
    }

    fun onActivityCreated(activity: Activity) {
        current = WeakReference(activity)
    }

    fun onActivityResumed(activity: Activity) {
        current = WeakReference(activity)
    }

    fun onFullscreenItemShowed(activity: WeakReference<Activity>, format: AdFormat) {
        lastFullscreen = activity to format
    }
}
