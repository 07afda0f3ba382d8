package placement

import android.app.Activity
import androidx.lifecycle.LifecycleOwner

/** A full-screen ad slot: show now, show within a frequency limit, or wait for a load. */
interface AdPlacement {
    fun showAd(activity: Activity, placement: String?, onShown: Runnable?)

    fun showWithLimit(activity: Activity, frequencyPileLimit: Long, placement: String?, runnable: Runnable?)

    fun awaitLoad(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        timeout: Long?,
        awaitOnResume: Boolean,
        onCompleted: ((Boolean) -> Unit),
    )
}
