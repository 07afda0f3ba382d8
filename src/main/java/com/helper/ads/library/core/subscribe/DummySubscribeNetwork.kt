package com.helper.ads.library.core.subscribe

import android.content.Context
import androidx.activity.ComponentActivity
import result.SubscribeResult
import ui.SubscribeUI

/**
 * No-op network used when no subscription adapter can be loaded.
 */
class DummySubscribeNetwork : SubscribeNetwork() {

    /**
     * Void has no instances, so this signature accepts nothing but null.
     */
    fun validatePaywallProduct(paywall: Void, callback: (SubscribeResult) -> Unit) {
    }

    override fun paywall(placementId: String, callback: (SubscribeResult) -> Unit) {
    }

    override fun paywallProduct(paywall: Any, callback: (SubscribeResult) -> Unit) {
        validatePaywallProduct(paywall as Void, callback)
    }

    override fun provideUI(placementId: String): SubscribeUI {
        return object : SubscribeUI(this) {
            override suspend fun preload(placementId: String) {
            }

            /**
             * Always false, so callers checking readiness never try to show this paywall.
             */
            override fun isReady(): Boolean {
                return false
            }

            override suspend fun show(
                activity: ComponentActivity,
                placementId: String,
                paywall: Void,
                products: List<Any>,
                tag: String,
                callback: (SubscribeResult) -> Unit
            ) {

            }
        }
    }

    /**
     * None of these methods invoke the callback, so anything waiting on a result here stays
     * pending.
     */
    override fun userInfo(callback: (SubscribeResult) -> Unit) {
    }

    override fun init(context: Context, subscribeAppId: String) {

    }
}
