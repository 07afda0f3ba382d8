package com.helper.ads.library.core.subscribe

import android.content.Context
import android.view.View
import androidx.activity.ComponentActivity
import subscription.PaywallHandler
import subscription.PremiumState
import subscription.SubscribeResult

/**
 * Network used when no subscription adapter can be loaded: it answers every request at once, the
 * user as unpaid and each paywall request with a failure, so a paywall show ends immediately.
 */
class DummySubscribeNetwork : SubscribeNetwork<Any, Any>() {

    override fun paywall(placementId: String, callback: (SubscribeResult<Any>) -> Unit) {
        callback(SubscribeResult.Failure("No subscription network", null, null))
    }

    override fun paywallProduct(paywall: Any, callback: (SubscribeResult<List<Any>>) -> Unit) {
        callback(SubscribeResult.Failure("No subscription network", null, null))
    }

    override fun provideUI(placementId: String): PaywallHandler<*> {
        return object : PaywallHandler<Any>(this) {
            /**
             * Always false, so callers checking readiness never try to show this paywall.
             */
            override fun isReady(): Boolean {
                return false
            }

            override suspend fun showPaywall(
                activity: ComponentActivity,
                placementId: String,
                paywall: Any?,
                products: List<Any>?,
                customId: String?,
                addView: (View) -> Unit
            ) {
            }
        }
    }

    override fun userInfo(callback: (SubscribeResult<PremiumState>) -> Unit) {
        callback(SubscribeResult.Success(PremiumState(isAccess = false)))
    }

    override fun init(context: Context, value: String) {
    }
}
