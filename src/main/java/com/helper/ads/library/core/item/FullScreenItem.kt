/*
 * Provides the base for full-screen ads: it shows a loaded result, limits how often a show is
 * attempted, and waits for a load with a timeout tied to a lifecycle. showAd only hands a Loaded
 * result to performShow when no other full-screen item is showing. The close callback it passes
 * then runs the dismissal hooks, handleResult and the shared callback. showWithLimit counts
 * requests and calls showAd only once the count reaches the limit. awaitLoad races a timeout
 * against load results, and a shared AtomicBoolean makes onCompleted fire at most once.
 */
package com.helper.ads.library.core.item

import placement.AdPlacement
import result.LoadResult
import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.helper.ads.library.core.utils.InterstitialEventTracker
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class FullScreenItem(
    adUnitId: String,
) : AdItem(adUnitId), AdPlacement {

    companion object {

        /**
         * Shared by every instance, and invoked with the closing activity and adFormat each time a
         * show's close callback runs.
         */
        var callback: ((WeakReference<Activity>, AdFormat) -> Unit)? = null

        /** Sets [callback], which hears of every full-screen item that closes. */
        fun setOnShowed(onShowed: ((WeakReference<Activity>, AdFormat) -> Unit)?) {
            callback = onShowed
        }

        /**
         * Lives in the companion, so one show in flight on any item blocks shows on all others;
         * the close callback is the only place it is cleared.
         */
        private val showInProgress = AtomicBoolean(false)
    }

    /**
     * Read on close to decide whether notifyShown runs.
     */
    var shown = false
    /**
     * Counts showWithLimit requests since the last real show started.
     */
    private var showCount = 0
    /**
     * Used by awaitLoad when no timeout is passed; it is multiplied by 1000 to get milliseconds.
     */
    abstract val timeoutSeconds: Long
    /**
     * Each awaitLoad call cancels the previous wait held here before starting a new one.
     */
    private var loadJob: Job? = null
    private var onDismissed: (() -> Unit)? = null
    private var onShowRequested: (() -> Unit)? = null

    fun resetShowCount() {
        showCount = 0
    }

    fun setOnDismissed(onDismissed: (() -> Unit)?) {
        this.onDismissed = onDismissed
    }

    abstract fun handleResult(adValue: Any)

    override fun showAd(activity: Activity, placement: String?, onShown: Runnable?) {
        // Latest load result
        when (val result = latestResult()) {
            is LoadResult.Loaded -> {
                // Don't allow multiple show calls at the same time
                if (showInProgress.compareAndSet(false, true)) {
                    // Resetting here makes the frequency count in showWithLimit start over after
                    // each real show.
                    showCount = 0
                    onShowRequested?.invoke()
                    // performShow must invoke onClosed, or showInProgress stays true and every
                    // later show falls through to prepareShow.
                    performShow(result, activity, placement) {
                        // On close
                        showInProgress.set(false)
                        onDismissed?.invoke()
                        finishShow()
                        handleResult(result.value)
                        callback?.invoke(WeakReference(activity), adFormat)
                        if (shown) {
                            notifyShown(WeakReference(activity))
                        }
                        onShown?.run()
                    }
                    return
                }
            }

            else -> {}
        }
        // Reached without a Loaded result or while another show runs, so onShown runs at once and
        // the caller continues without an ad.
        prepareShow(activity)
        onShown?.run()
    }

    abstract fun performShow(
        result: LoadResult.Loaded,
        activity: Activity,
        placement: String?,
        onClosed: () -> Unit
    )

    override fun showWithLimit(
        activity: Activity,
        frequencyPileLimit: Long,
        placement: String?,
        runnable: Runnable?
    ) {
        prepareShow(activity)
        showCount++
        // Event tracking only for interstitial
        if (adFormat == AdFormat.INTERSTITIAL) {
            InterstitialEventTracker(
                placement,
                frequencyPileLimit,
                showCount.toLong(),
                latestResult()?.adKey
            ).logInterstitialEvent()
        }
        // With a limit of 3, requests 1 and 2 run the runnable and return, since 3 > 1 and 3 > 2,
        // while request 3 reaches showAd.
        if (frequencyPileLimit > showCount) {
            runnable?.run()
            logInfo("Tried show ad but frequency limit is $frequencyPileLimit but show request count $showCount")
            return
        }
        showAd(activity, placement, runnable)
    }

    /**
     * Waits for a load result while [lifecycleOwner] is resumed.
     * The timeout defaults to [timeoutSeconds].
     */
    override fun awaitLoad(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        timeout: Long?,
        awaitOnResume: Boolean,
        onCompleted: ((Boolean) -> Unit)
    ) {
        loadJob?.cancel()
        // Shared by the timeout, result and pause paths so only the first of them reports.
        val completed = AtomicBoolean(false)
        loadJob = lifecycleOwner.lifecycleScope.launch {
            val timeoutJob = async(start = CoroutineStart.DEFAULT) {
                val delay = timeout ?: timeoutSeconds

                // A timeoutSeconds of 5 gives delay(5000).
                delay(delay * 1_000)

                if (completed.compareAndSet(false, true)) {
                    onCompleted(false)
                }
                logDebug("Handled timeout for ${delay * 1000} milliseconds")
                // Cancelling the outer job also ends the flow collection, which triggers
                // awaitClose.
                loadJob?.cancel()
            }
            // flowWithLifecycle restarts this block on each resume, so prepareShow and callback
            // registration repeat, and awaitClose runs onLoadCancelled whenever the owner drops
            // below RESUMED.
            callbackFlow {
                prepareShow(activity)
                registerResultCallback { trySend(it) }
                awaitClose { onLoadCancelled() }
            }.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collectLatest {
                    // Other result types are ignored, so the wait continues.
                    if (it is LoadResult.Loaded || it is LoadResult.Failed) {
                        timeoutJob.cancel()
                        if (completed.compareAndSet(false, true)) {
                            onCompleted(it is LoadResult.Loaded)
                        }
                        loadJob?.cancel()
                    }
                }
        }
        if (awaitOnResume) {
            // The observer removes itself, so only the first pause acts; if the wait has not
            // finished, it is replaced by a job that reports false once the owner resumes.
            lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

                override fun onPause(owner: LifecycleOwner) {
                    lifecycleOwner.lifecycle.removeObserver(this)
                    if (completed.get()) return
                    loadJob?.cancel()
                    loadJob = lifecycleOwner.lifecycleScope.launch {
                        lifecycleOwner.lifecycleScope.launchWhenResumed {
                            if (completed.compareAndSet(false, true)) {
                                onCompleted(false)
                            }
                        }
                    }
                }
            })
        }
    }
}
