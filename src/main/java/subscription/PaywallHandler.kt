package subscription

import android.view.View
import androidx.activity.ComponentActivity
import com.helper.ads.library.core.subscribe.SubscribeNetwork

/**
 * Shows the paywall of one placement on top of an activity: [show] fetches the paywall and its
 * products from [network] (a failed request ends the show by throwing) and hands them to
 * [showPaywall], which returns once the paywall is closed.
 */
abstract class PaywallHandler<Product>(open val network: SubscribeNetwork<*, *>) {

    /** Fetches what the paywall of [placementId] needs, so that a later show is fast. */
    open suspend fun fetchPaywall(placementId: String) {}

    open suspend fun preload(placementId: String) = fetchPaywall(placementId)

    open fun isReady(): Boolean = true

    open fun isShown(): Boolean = false

    /** [onView] gets the paywall view to add to the screen. */
    open suspend fun show(activity: ComponentActivity, placementId: String, tag: String, onView: (View?) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val network = network as SubscribeNetwork<Any, Product>
        val paywall = network.getPaywall(placementId)
        val products = network.getProducts(placementId, paywall)
        showPaywall(activity, placementId, paywall, products, tag, onView)
    }

    abstract suspend fun showPaywall(
        activity: ComponentActivity,
        placementId: String,
        paywall: Any?,
        products: List<Product>?,
        customId: String?,
        addView: (View) -> Unit
    )
}
