package com.helper.ads.library.core.utils

import androidx.fragment.app.FragmentActivity
import com.helper.ads.library.core.ui.BaseRateDialog

/**
 * Shows a rate dialog (made by [createDialog]) and reports how it closed. Every path calls
 * `onDone` exactly once, because callers continue (e.g. open a module) only from it.
 */
abstract class RateDialogHelper {
    abstract fun createDialog(): BaseRateDialog

    /** Shows the dialog now; [onDone] gets its result when it closes. */
    fun show(activity: FragmentActivity, onDone: (BaseRateDialog.Result) -> Unit) {
        val fragmentManager = activity.supportFragmentManager
        if (!ActivityUtils.isActivityAlive(activity) || fragmentManager.isStateSaved) {
            onDone(BaseRateDialog.Result.Dismissed)
            return
        }
        fragmentManager.setFragmentResultListener(BaseRateDialog.RESULT_KEY, activity) { _, bundle ->
            fragmentManager.clearFragmentResultListener(BaseRateDialog.RESULT_KEY)
            onDone(BaseRateDialog.Result.fromBundle(bundle) ?: BaseRateDialog.Result.Dismissed)
        }
        createDialog().show(fragmentManager, TAG)
    }

    fun showDialog(activity: FragmentActivity, onDone: (BaseRateDialog.Result) -> Unit) = show(activity, onDone)

    /** Sets the dialog instance to reuse; none is kept (each show makes its own), so this drops nothing. */
    fun setInstance(dialog: BaseRateDialog?) {}

    companion object {
        private const val TAG = "rate_dialog"

        /**
         * Counts this request and shows the dialog only on the request numbered by the config
         * value under [startPointKey], and after it on every [frequencyKey]-th request (never
         * again when the frequency is 0). A user who already rated gets [BaseRateDialog.Result.DoneBefore]
         * and other requests [BaseRateDialog.Result.NotEnoughRatings], at once.
         */
        fun showRateDialog(
            helper: RateDialogHelper,
            activity: FragmentActivity,
            frequencyKey: String,
            startPointKey: String,
            onDone: (BaseRateDialog.Result) -> Unit,
        ) {
            CoreSharedPreferences.tryInit(activity)
            val rate = CoreSharedPreferences.rateCount
            if (rate > 0) {
                onDone(BaseRateDialog.Result.DoneBefore(rate))
                return
            }
            val request = CoreSharedPreferences.incrementRateRequestCount()
            if (isRateTurn(request, AppConfig.getLong(startPointKey), AppConfig.getLong(frequencyKey))) {
                helper.show(activity, onDone)
            } else {
                onDone(BaseRateDialog.Result.NotEnoughRatings)
            }
        }

        /** Whether the [request]-th request (1-based) shows the dialog. */
        internal fun isRateTurn(request: Long, startPoint: Long, frequency: Long): Boolean {
            val start = startPoint.coerceAtLeast(1)
            if (request < start) return false
            if (request == start) return true
            return frequency > 0 && (request - start) % frequency == 0L
        }
    }
}
