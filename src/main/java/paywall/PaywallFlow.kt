/*
 * Shows an Adapty paywall view for a placement and suspends the caller until the user closes it,
 * product loading fails, or a purchase completes and user info is fetched. Both fetchPaywall and
 * presentPaywall go through loadViewConfiguration, which caches the localized view configuration
 * in a field, so whichever load succeeds first is reused for every later paywall. The view is
 * passed out through addView rather than attached here, and listener callbacks resume the
 * suspended coroutine.
 */
package paywall

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.activity.ComponentActivity
import billing.PurchaseData
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPurchasedInfo
import com.adapty.ui.AdaptyPaywallInsets
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiDefaultEventListener
import com.adapty.ui.listeners.AdaptyUiEventListener
import com.adapty.ui.listeners.AdaptyUiTimerResolver
import com.helper.ads.library.core.subscribe.callAndAwait
import com.library.subscribeadaptyv3.AdaptySubscribe
import kotlinx.coroutines.suspendCancellableCoroutine
import subscription.SubscribeResult
import kotlin.coroutines.resume

class PaywallFlow(network: AdaptySubscribe) : SubscribeNetworkBase(network) {
    private var shown = false
    /**
     * Null until the first successful load; after that it is only read.
     */
    private var configuration: AdaptyUI.LocalizedViewConfiguration? = null

    override fun isShown() = shown
    override suspend fun fetchPaywall(placementId: String) {
        super.fetchPaywall(placementId)
        // Loading the configuration here means a later presentPaywall finds it already cached.
        val paywall = network.getPaywall(placementId)
        loadViewConfiguration(paywall)
    }

    override suspend fun showPaywall(
        activity: ComponentActivity,
        placementId: String,
        paywall: Any?,
        products: List<AdaptyPaywallProduct>?,
        customId: String?,
        addView: (View) -> Unit
    ) {
        // The untyped paywall must be an AdaptyPaywall; anything else throws ClassCastException.
        presentPaywall(activity, placementId, paywall as com.adapty.models.AdaptyPaywall, products, customId, addView)
    }

    suspend fun presentPaywall(
        activity: ComponentActivity,
        placementId: String,
        paywall: AdaptyPaywall,
        products: List<AdaptyPaywallProduct>?,
        customId: String?,
        addView: (View) -> Unit
    ) {
        val configuration = loadViewConfiguration(paywall)
        // The view is built inside this block, so its listener can resume the continuation;
        // presentPaywall returns only after one of the callbacks below does so.
        suspendCancellableCoroutine<Unit> { continuation ->
            val listener: AdaptyUiEventListener = object : AdaptyUiDefaultEventListener() {
                override fun onActionPerformed(action: AdaptyUI.Action, context: Context) {
                    if (action is AdaptyUI.Action.Close) {
                        // The guard keeps a second Close after resumption from resuming twice,
                        // which would throw IllegalStateException.
                        if (!continuation.isCompleted) continuation.resume(Unit)
                    }
                    else {
                        // Actions other than Close keep the default handling.
                        super.onActionPerformed(action, context)
                    }
                }

                override fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean {
                    continuation.resume(Unit)
                    return false
                }

                override fun onPurchaseSuccess(
                    purchasedInfo: AdaptyPurchasedInfo?,
                    product: AdaptyPaywallProduct,
                    context: Context
                ) {
                    // A null purchasedInfo skips reporting the purchase but still fetches user
                    // info and resumes below.
                    purchasedInfo?.let {
                        val data = PurchaseData(
                            it.purchase.originalJson,
                            it.purchase.signature,
                            product.price.amount.toDouble(),
                            product.price.currencyCode
                        )
                        network.onPurchaseSuccess(data, customId)
                    }
                    // The caller continues only once the user info request invokes this callback,
                    // not at the moment of purchase.
                    network.getUserInfo(activity) {
                        continuation.resume(Unit)
                    }
                }
            }
            // Converts 32dp to pixels for the current density, so a density of 2.0 gives 64 px,
            // used as both the top and bottom inset.
            val hPadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 32f, activity.resources.displayMetrics
            ).toInt()
            addView(
                AdaptyUI.getPaywallView(
                    activity, configuration, products, listener,
                    AdaptyPaywallInsets.vertical(hPadding, hPadding),
                    timerResolver = AdaptyUiTimerResolver.DEFAULT
                )
            )
        }
    }

    // The view configuration is loaded once and reused afterwards.
    private suspend fun loadViewConfiguration(paywall: AdaptyPaywall): AdaptyUI.LocalizedViewConfiguration {
        // A cached configuration is returned whatever paywall is passed, so a different paywall
        // still gets the first one loaded.
        configuration?.let { return it }
        // A result other than SubscribeResult.Success throws ClassCastException instead of
        // returning.
        configuration = (callAndAwait(network, { adaptyViewConfig(paywall, it) }) as SubscribeResult.Success<*>)
            .value as AdaptyUI.LocalizedViewConfiguration
        return configuration!!
    }
}
