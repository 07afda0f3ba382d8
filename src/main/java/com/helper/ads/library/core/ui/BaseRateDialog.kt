/*
 * A rating dialog base: subclasses draw each UiState passed to updateDialog, call selectRate when
 * a rating is picked and sendFeedback when feedback is sent. selectRate compares the rating with
 * badRate, sending low ratings to the feedback state and the rest to a completed state that can
 * open the Play Store. Both flows end in closeWithResult, which logs an analytics event, records
 * the open day, publishes the Result under RESULT_KEY and dismisses. Result.toBundle and
 * ResultFactory.fromBundle convert a Result to and from a Bundle using integer type codes, so the
 * listener can rebuild the outcome.
 */
package com.helper.ads.library.core.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.checkNetworkState
import appcontext.AppContextHolder
import tracking.EventTracker
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseRateDialog : DialogFragment() {
    /**
     * Set by selectRate; sendFeedback closes with 0 when it is still null.
     */
    var lastSelectedRate: Int? = null
    /**
     * A rate strictly below this is bad: with the default 4, a rate of 3 takes the feedback path
     * and 4 takes the success path.
     */
    open val badRate: Int = 4

    /**
     * When true, a bad rate only shows Submitting and the dialog waits for sendFeedback; when
     * false, selectRate shows Feedback and schedules the close itself.
     */
    open val hasFeedbackPage: Boolean = false
    open val autoNavigateStore: Boolean = true

    abstract fun updateDialog(state: UiState)

    /**
     * Stores the rate, persists it, logs it, then picks a path; the preferences are initialised
     * only when a context is attached and the network check passes, but setRateCount runs either
     * way.
     */
    fun selectRate(rate: Int) {
        lastSelectedRate = rate
        val context: Context? = context
        if (context != null && context.checkNetworkState()) {
            CoreSharedPreferences.tryInit(context)
        }
        CoreSharedPreferences.setRateCount(rate)
        EventTracker.getAnalytics(AppContextHolder.context).logEvent("rate_scenario_submit_rate", bundleOf("rate" to rate))

        // Ratings below badRate go to the feedback flow, the rest to the success flow
        if (rate < badRate) {
            updateDialog(UiState.Submitting)
            if (!hasFeedbackPage) {
                updateDialog(UiState.Feedback)
                val closeType = feedbackCloseType
                if (closeType is CloseType.Wait) {
                    // The coroutine runs in the view lifecycle scope, so destroying the view
                    // before the delay ends cancels the close.
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(closeType.duration)
                        closeWithResult(Result.BadRate(rate))
                    }
                }
            }
        } else {
            updateDialog(UiState.Completed(rate))

            // Example: rate 5 with Wait(2000) shows Completed(5), then after 2 s opens the store
            // if autoNavigateStore is set and closes with Completed(5, true) when the network is
            // up.
            val closeType = successCloseType
            if (closeType is CloseType.Wait) {
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(closeType.duration)
                    if (autoNavigateStore) {
                        navigateToStore()
                    }
                    // navigatedStore is true only when the store was opened with network available.
                    closeWithResult(Result.Completed(rate, autoNavigateStore && context?.checkNetworkState() == true))
                }
            } else {
                if (autoNavigateStore) {
                    navigateToStore()
                }
                closeWithResult(Result.Completed(rate, autoNavigateStore && context?.checkNetworkState() == true))
            }
        }
    }

    /**
     * The bundle becomes the analytics event parameters; the close uses the rate stored by
     * selectRate.
     */
    fun sendFeedback(bundle: Bundle? = null) {
        updateDialog(UiState.Feedback)

        EventTracker.getAnalytics(AppContextHolder.context).logEvent("rate_feedback", bundle)

        val closeType = feedbackCloseType
        if (closeType is CloseType.Wait) {
            val duration = closeType.duration
            viewLifecycleOwner.lifecycleScope.launch {
                delay(duration)
                closeWithResult(Result.BadRate(lastSelectedRate ?: 0))
            }
        }
    }

    abstract val successCloseType: CloseType

    abstract val feedbackCloseType: CloseType

    /**
     * Logs the event even when nothing opens; does nothing without a context or network.
     */
    fun navigateToStore() {
        EventTracker.getAnalytics(AppContextHolder.context).logEvent("rate_navigate_store", null)
        context?.let { context ->
            if (context.checkNetworkState()) {
                // Tries the Play Store app by package first; if no activity handles it, the same
                // details page opens as a web URL.
                try {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=${context.packageName}"),
                    ).apply { setPackage("com.android.vending") }
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}"),
                    )
                    context.startActivity(intent)
                }
            }
        }
    }

    /**
     * Overrides must call super so that cancelling still logs and publishes Result.Dismissed.
     */
    @CallSuper
    override fun onCancel(dialog: DialogInterface) {
        closeWithResult(Result.Dismissed)
    }

    /**
     * Every exit path goes through here, so each outcome is logged, saved as the last open day and
     * delivered once before dismiss.
     */
    fun closeWithResult(result: Result) {
        val status = when (result) {
            is Result.DoneBefore -> "done_before"
            is Result.Completed -> "completed"
            is Result.BadRate -> "bad_rate"
            Result.Dismissed -> "dismissed"
            Result.NotEnoughRatings -> "not_enough"
        }
        val rate = when (result) {
            is Result.DoneBefore -> result.rate
            is Result.Completed -> result.rate
            is Result.BadRate -> result.rate
            // Dismissed and NotEnoughRatings carry no rate, so the event logs -1.
            Result.Dismissed -> -1
            Result.NotEnoughRatings -> -1
        }
        EventTracker.getAnalytics(AppContextHolder.context).logEvent(
            "rate_scenario_completed",
            bundleOf("completed_with" to status, "rate" to rate),
        )
        CoreSharedPreferences.updateRateLastOpenDay()
        // Delivered to a listener registered for RESULT_KEY on this fragment's parent
        // FragmentManager.
        setFragmentResult(RESULT_KEY, result.toBundle())
        dismiss()
    }

    sealed interface UiState {
        data class RateSelected(val rate: Int) : UiState

        object Submitting : UiState

        data class Completed(val rate: Int) : UiState

        object Feedback : UiState
    }

    sealed interface CloseType {
        data class Wait(val duration: Long) : CloseType

        object Immediate : CloseType
    }

    sealed class Result {
        data class DoneBefore(val rate: Int) : Result()

        data class Completed(val rate: Int, val navigatedStore: Boolean) : Result()

        object Dismissed : Result()

        object NotEnoughRatings : Result()

        data class BadRate(val rate: Int) : Result()

        /**
         * True only for Completed results whose store flag is set.
         */
        fun wasStoreNavigated() = this is Completed && navigatedStore

        /**
         * Each type is stored as an integer code under RESULT_TYPE_KEY, plus the rate and store
         * flag for the types that have them.
         */
        fun toBundle(): Bundle =
            when (this) {
                Dismissed -> bundleOf(RESULT_TYPE_KEY to RESULT_TYPE_DISMISSED)
                is BadRate -> bundleOf(RESULT_TYPE_KEY to RESULT_TYPE_BAD, RESULT_RATE_VALUE_KEY to rate)
                is Completed -> bundleOf(RESULT_TYPE_KEY to RESULT_TYPE_COMPLETED, RESULT_RATE_VALUE_KEY to rate, RESULT_NAVIGATED_STORE_KEY to navigatedStore)
                is DoneBefore -> bundleOf(RESULT_TYPE_KEY to RESULT_TYPE_DONE_BEFORE, RESULT_RATE_VALUE_KEY to rate)
                NotEnoughRatings -> bundleOf(RESULT_TYPE_KEY to RESULT_TYPE_NOT_ENOUGH)
            }

        companion object ResultFactory {
            /**
             * Returns null when the type key is absent, the code is unknown or a needed field is
             * missing; a bundle with type 2 and rate 5 but no store key gives null.
             */
            fun fromBundle(bundle: Bundle): Result? {
                val typeValue = if (bundle.containsKey(RESULT_TYPE_KEY)) bundle.getInt(RESULT_TYPE_KEY) else null
                val rateValue = if (bundle.containsKey(RESULT_RATE_VALUE_KEY)) bundle.getInt(RESULT_RATE_VALUE_KEY) else null
                val navigatedStoreValue = if (bundle.containsKey(RESULT_NAVIGATED_STORE_KEY)) bundle.getBoolean(RESULT_NAVIGATED_STORE_KEY) else null

                return when (typeValue) {
                    RESULT_TYPE_DISMISSED -> Dismissed
                    RESULT_TYPE_BAD -> rateValue?.let { BadRate(it) }
                    RESULT_TYPE_COMPLETED -> rateValue?.let { navigatedStoreValue?.let { navigated -> Completed(it, navigated) } }
                    RESULT_TYPE_DONE_BEFORE -> rateValue?.let { DoneBefore(it) }
                    RESULT_TYPE_NOT_ENOUGH -> NotEnoughRatings
                    else -> null
                }
            }
        }
    }

    companion object {
        const val RESULT_KEY = "rate_dialog_result_key"
        const val RESULT_TYPE_KEY = "rate_result_type_key"
        const val RESULT_RATE_VALUE_KEY = "rate_result_rate_value"
        const val RESULT_NAVIGATED_STORE_KEY = "rate_result_navigated_store"
        /**
         * These codes are shared by toBundle and fromBundle, so changing one without the other
         * breaks decoding.
         */
        private const val RESULT_TYPE_DISMISSED = 0
        private const val RESULT_TYPE_BAD = 1
        private const val RESULT_TYPE_COMPLETED = 2
        private const val RESULT_TYPE_DONE_BEFORE = 3
        private const val RESULT_TYPE_NOT_ENOUGH = 4
    }
}
