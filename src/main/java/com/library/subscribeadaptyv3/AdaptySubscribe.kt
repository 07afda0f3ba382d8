/*
 * Connects the library's SubscribeNetwork contract to the Adapty SDK. init activates the SDK and
 * has to run before the other calls. paywall fetches a placement's paywall in the device language,
 * and paywallProduct and adaptyViewConfig then take that paywall to load its products and UI
 * configuration. Each SDK callback goes through adapter, which turns Adapty successes and errors
 * into SubscribeResult, using a small mapper object to shape the value. userInfo reduces the
 * profile to a premium flag.
 */
package com.library.subscribeadaptyv3

import android.content.Context
import androidx.annotation.Keep
import com.adapty.Adapty
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.ui.AdaptyUI
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.adapty.utils.TimeInterval
import com.helper.ads.library.core.subscribe.SubscribeNetwork
import com.helper.ads.library.core.utils.ActivityUtils
import paywall.PaywallFlow
import subscription.PremiumState
import subscription.SubscribeResult
import subscription.PaywallHandler
import java.util.Locale

@Keep
class AdaptySubscribe : SubscribeNetwork<AdaptyPaywall, AdaptyPaywallProduct>() {
    // Maps an Adapty result onto the library's result type, converting the success value with mapper.
    private fun <T, V> adapter(
        callback: (SubscribeResult<V>) -> Unit,
        mapper: (T) -> V
    ): ResultCallback<T> = ResultCallback { result ->
        callback.invoke(
            when (result) {
                is AdaptyResult.Success -> SubscribeResult.Success(mapper.invoke(result.value))
                is AdaptyResult.Error -> SubscribeResult.Failure(
                    result.error.message,
                    result.error.adaptyErrorCode.name,
                    result.error.cause
                )
            }
        )
    }

    /**
     * Fetches the localized UI configuration for an already loaded paywall, with a 30-second load
     * timeout.
     */
    fun adaptyViewConfig(
        paywall: AdaptyPaywall,
        callback: (SubscribeResult<AdaptyUI.LocalizedViewConfiguration>) -> Unit
    ) {
        AdaptyUI.getViewConfiguration(
            paywall,
            TimeInterval.seconds(30),
            adapter(callback, ViewConfigIdentity::passThrough)
        )
    }

    override fun init(context: Context, subscribeAppId: String) {
        Adapty.activate(context, AdaptyConfig.Builder(subscribeAppId).build())
        // Verbose SDK logs only in debuggable builds, none otherwise.
        Adapty.setLogLevel(if (ActivityUtils.isDebuggable(context)) AdaptyLogLevel.VERBOSE else AdaptyLogLevel.NONE)
    }

    override fun paywall(placementId: String, callback: (SubscribeResult<AdaptyPaywall>) -> Unit) {
        // Only the language part of the default locale is sent, so en_US gives "en".
        Adapty.getPaywall(
            placementId,
            Locale.getDefault().language,
            callback = adapter(callback, PaywallIdentity::passThrough)
        )
    }

    /**
     * placementId is unused; each call creates a new PaywallFlow bound to this instance.
     */
    override fun provideUI(placementId: String): PaywallHandler<*> = PaywallFlow(this)

    override fun userInfo(callback: (SubscribeResult<PremiumState>) -> Unit) {
        Adapty.getProfile(adapter(callback, ProfileAccessMapper::toPremiumState))
    }

    override fun paywallProduct(
        paywall: AdaptyPaywall,
        callback: (SubscribeResult<List<AdaptyPaywallProduct>>) -> Unit
    ) {
        Adapty.getPaywallProducts(
            paywall,
            adapter(callback, ProductsIdentity::passThrough)
        )
    }
}
