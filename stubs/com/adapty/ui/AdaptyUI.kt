/*
 * Stand-in for the Adapty paywall UI (not served on Maven Central). There is no paywall to
 * show: view configurations can't be fetched, so no paywall view is ever made.
 */
package com.adapty.ui

import android.app.Activity
import android.view.View
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.ui.listeners.AdaptyUiEventListener
import com.adapty.ui.listeners.AdaptyUiTimerResolver
import com.adapty.utils.ResultCallback
import com.adapty.utils.TimeInterval

object AdaptyUI {
    class LocalizedViewConfiguration private constructor()

    sealed class Action {
        object Close : Action()
        class OpenUrl(val url: String) : Action()
    }

    fun getViewConfiguration(
        paywall: AdaptyPaywall,
        loadTimeout: TimeInterval,
        callback: ResultCallback<LocalizedViewConfiguration>,
    ) {
        callback.onResult(Adapty.noStore("view configuration of ${paywall.placementId}"))
    }

    fun getPaywallView(
        activity: Activity,
        viewConfiguration: LocalizedViewConfiguration,
        products: List<AdaptyPaywallProduct>?,
        eventListener: AdaptyUiEventListener,
        insets: AdaptyPaywallInsets,
        timerResolver: AdaptyUiTimerResolver = AdaptyUiTimerResolver.DEFAULT,
    ): View = throw IllegalStateException("No paywall view without a store")
}

class AdaptyPaywallInsets private constructor(val top: Int, val bottom: Int) {
    companion object {
        fun vertical(top: Int, bottom: Int) = AdaptyPaywallInsets(top, bottom)
    }
}
