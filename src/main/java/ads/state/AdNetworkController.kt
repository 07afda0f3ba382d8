/*
 * Tracks one ad network's start-up as a state flow and leaves network-specific work, such as
 * starting up and building native, app-open and interstitial ads, to subclasses. tryNetworkInit
 * moves the state from idle or failed to initializing, runs initNetwork on a background coroutine
 * and stores the first state it reports. awaitAdNetwork suspends callers until that state is ready
 * or failed.
 */
package ads.state

import ads.layout.AdLayoutSpec
import adformat.AppOpenAd
import adformat.InterstitialAd
import adformat.NativeAd
import aderror.AdError
import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import subscription.SubscriptionEvent
import kotlin.coroutines.resume

abstract class AdNetworkController {
    sealed interface AdState {
        object IdleState : AdState
        object InitializingState : AdState
        object ReadyState : AdState
        data class Fail(val th: AdError) : AdState
    }

    /**
     * Starts idle, and only tryNetworkInit writes it.
     */
    private val _state = MutableStateFlow<AdState>(value = AdState.IdleState)
    val state: StateFlow<AdState> = _state

    abstract fun initNetwork(activity: Activity, callback: (AdState) -> Unit)
    abstract fun canRequestAds(value: Boolean)
    abstract fun createNative(pid: String, style: AdLayoutSpec): NativeAd
    abstract fun createAppOpen(pid: String): AppOpenAd
    abstract fun createInterstitial(pid: String): InterstitialAd
    abstract fun onSubscription(subscription: SubscriptionEvent, bucketFlavor: String)

    suspend fun awaitAdNetwork(): AdState {
        // Returns at once if the state is already ready or failed, since a state flow replays its
        // current value; while idle or initializing it waits.
        return state.filter { it is AdState.ReadyState || it is AdState.Fail }.first()
    }

    @Synchronized
    fun tryNetworkInit(activity: Activity) {
        // Because the check and set are synchronized, a call made while initializing or after
        // ready does nothing, while a failure allows a retry.
        if (_state.value == AdState.IdleState || _state.value is AdState.Fail) {
            _state.value = AdState.InitializingState
            CoroutineScope(Dispatchers.Default).launch {
                val result = suspendCancellableCoroutine { continuation ->
                    initNetwork(activity) {
                        // The network may report more than once; only the first result counts.
                        if (!continuation.isCompleted) {
                            continuation.resume(it)
                        }
                    }
                }
                _state.value = result
            }
        }
    }
}
