/*
 * Caches paywall handlers, paywalls and product lists per placement id on top of abstract,
 * callback-based billing calls, and shows a paywall over an activity's window. showUI puts a
 * container with a themed loading view on the decor view, shows the placement's handler inside a
 * lifecycle-scoped job, and removes the container when that job ends. getPaywall and getProducts
 * turn the callbacks into suspending calls through sendRequest and keep only successful results.
 * The three maps are shared state, emptied together by clearInMemoryCache.
 */
package com.helper.ads.library.core.subscribe

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import billing.PurchaseData
import com.helper.ads.library.core.R
import com.helper.ads.library.core.utils.CoreSharedPreferences
import events.SubscriptionEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import subscription.PaywallHandler
import subscription.PremiumState
import subscription.SubscribeResult

/** A billing network: [P] is its paywall type, [Product] its product type. */
abstract class SubscribeNetwork<P, Product> {

    private val _subscribeUIInMemoryMap = mutableMapOf<String, PaywallHandler<*>>()
    /**
     * Filled only by getPaywall, and only after a successful request.
     */
    private val _paywallInMemoryMap = mutableMapOf<String, P>()
    /**
     * Keyed by placement id, not by paywall, so a later getProducts call for the same id returns
     * this list whatever paywall it passes.
     */
    private val _productInMemoryMap = mutableMapOf<String, List<Product>>()

    abstract fun provideUI(placementId: String): PaywallHandler<*>

    /**
     * provideUI runs once per id; the same handler is returned until a clear method empties the
     * map.
     */
    fun getSubscribeUI(placementId: String): PaywallHandler<*> {
        return _subscribeUIInMemoryMap.getOrPut(placementId) {
            provideUI(placementId)
        }
    }

    /**
     * Returns null when the decor view is not a FrameLayout; the decor view is passed only for
     * layout params, and the view is not attached here.
     */
    fun createContainerView(activity: ComponentActivity): FrameLayout? {
        return (activity.window.decorView as? FrameLayout)?.let { decorView ->
            activity.layoutInflater.inflate(R.layout.view_subscribe_container, decorView, false) as FrameLayout
        }
    }

    fun inflateLoadingView(activity: ComponentActivity, container: FrameLayout?): View? {
        return if(container == null) null else {
            val typedValue = TypedValue()
            // The attribute comes from the style that showUI applies first; the loading layout id
            // is read from the current theme.
            activity.theme.resolveAttribute(R.attr.subscribeLoading_layout, typedValue, true)
            val loadingLayoutResId = typedValue.resourceId

            LayoutInflater.from(container.context).inflate(loadingLayoutResId, container, false)
        }
    }

    fun cachePlacement(placementId: String) {
        // Calls provideUI directly, so the preloaded handler is not stored in the map, and any
        // failure is swallowed by the handler.
        CoroutineScope(Dispatchers.Default).launch(SubscribeExceptionHandler()) {
            provideUI(placementId).preload(placementId)
        }
    }

    fun showUI(
        activity: ComponentActivity,
        placementId: String,
        tag: String,
        onClosed: (() -> Unit)?
    ) {
        // With force false, only attributes the theme does not already define are set.
        activity.theme.applyStyle(R.style.SubscribeStyle, false)
        val container = createContainerView(activity)
        val loadingView = inflateLoadingView(activity, container)
        container?.let { viewGroup ->
            viewGroup.addView(loadingView, 0)
            (activity.window.decorView as? FrameLayout)?.addView(viewGroup)
        }
        var job: Job? = null
        // Shared by the back callback and the completion handler; it becomes true only once the
        // handler reports its view.
        var isShowing = false
        // Once the UI is showing, back press cancels the job that shows it
        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Until then the enabled callback still consumes back presses without doing
                // anything.
                if (isShowing && job?.isActive == true) {
                    job?.cancel()
                }
            }
        }
        job = activity.lifecycleScope.launch(ShowUIExceptionHandler()) {
            // Registers the callback once the activity is resumed; being a child, it is cancelled
            // with the parent job.
            launch {
                activity.withResumed {
                    activity.onBackPressedDispatcher.addCallback(backPressedCallback)
                }
            }
            getSubscribeUI(placementId).show(activity, placementId, tag) { view ->
                view?.let { container?.addView(it, 0) }
                loadingView?.let { container?.removeView(it) }
                isShowing = true
            }
        }
        // Runs on normal end, cancellation or a swallowed exception. If no container was created,
        // it falls back to the decor view's container id.
        job.invokeOnCompletion {
            val containerView = container
                ?: activity.window.decorView.findViewById<FrameLayout>(R.id.container)
            containerView?.let { (it.parent as? FrameLayout)?.removeView(it) }
            backPressedCallback.isEnabled = false
            onClosed?.invoke()
            isShowing = false
        }
    }

    abstract fun init(context: Context, value: String)
    abstract fun userInfo(callback: (SubscribeResult<PremiumState>) -> Unit)
    abstract fun paywall(placementId: String, callback: (SubscribeResult<P>) -> Unit)
    abstract fun paywallProduct(paywall: P, callback: (SubscribeResult<List<Product>>) -> Unit)

    fun clearInMemoryCache() {
        _paywallInMemoryMap.clear()
        _productInMemoryMap.clear()
        _subscribeUIInMemoryMap.clear()
    }

    fun clearUIMemoryCache() {
        _subscribeUIInMemoryMap.clear()
    }

    /** Runs a request and suspends until it answers; a failure throws (see [callAndAwait]). */
    private suspend fun sendRequest(block: (callback: (SubscribeResult<Any?>) -> Unit) -> Unit): Any? =
        callAndAwait(this) { callback -> block(callback) }

    suspend fun getPaywall(placementId: String): P {
        // Nothing is stored on failure, because sendRequest throws before getOrPut can insert.
        return _paywallInMemoryMap.getOrPut(placementId) {
            (sendRequest { callback ->
                paywall(placementId, callback)
            } as SubscribeResult.Success<P>).value
        }
    }

    suspend fun getProducts(placementId: String, product: P): List<Product> {
        return _productInMemoryMap.getOrPut(placementId) {
            (sendRequest { callback ->
                paywallProduct(product, callback)
            } as SubscribeResult.Success<List<Product>>).value
        }
    }

    fun getUserInfo(context: Context, callback: (SubscribeResult<PremiumState>) -> Unit) {
        // On success, the premium state is saved before the callback receives the result.
        userInfo { result ->
            when (result) {
                is SubscribeResult.Success -> CoreSharedPreferences.setPurchaseState(context, result.value)
                is SubscribeResult.Failure -> {}
            }
            callback(result)
        }
    }

    suspend fun onPurchaseSuccess(context: Context, purchaseData: PurchaseData) {
        // Suspends until the refreshed user info arrives; the result is discarded.
        sendRequest { callback ->
            getUserInfo(context, callback)
        }
    }

    fun onPurchaseSuccess(purchaseData: PurchaseData, productId: String?) {
        // A null product id is sent as an empty string.
        SubscriptionEvents.getInstance().onSubscription(purchaseData, productId ?: "")
    }
}
