/*
 * Stand-in for the Adapty billing SDK (not served on Maven Central). It has no store behind it:
 * the profile has no access level (the user is unpaid) and no paywall or product can be fetched.
 */
package com.adapty

import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.adapty.utils.TimeInterval

object Adapty {
    private var config: AdaptyConfig? = null
    private var logLevel: AdaptyLogLevel = AdaptyLogLevel.NONE

    fun activate(context: Context, config: AdaptyConfig) {
        this.config = config
    }

    fun setLogLevel(level: AdaptyLogLevel) {
        logLevel = level
    }

    /** The user's profile: no purchase was ever made here, so it holds no access level. */
    fun getProfile(callback: ResultCallback<AdaptyProfile>) {
        callback.onResult(
            if (config == null) notActivated() else AdaptyResult.Success(AdaptyProfile(emptyMap()))
        )
    }

    fun getPaywall(
        placementId: String,
        locale: String? = null,
        loadTimeout: TimeInterval = TimeInterval.seconds(5),
        callback: ResultCallback<AdaptyPaywall>,
    ) {
        callback.onResult(if (config == null) notActivated() else noStore("paywall $placementId"))
    }

    fun getPaywallProducts(paywall: AdaptyPaywall, callback: ResultCallback<List<AdaptyPaywallProduct>>) {
        callback.onResult(noStore("products of ${paywall.placementId}"))
    }

    private fun notActivated() =
        AdaptyResult.Error(AdaptyError("Adapty is not activated", AdaptyErrorCode.NOT_ACTIVATED))

    internal fun noStore(what: String) =
        AdaptyResult.Error(AdaptyError("No store: $what is not available", AdaptyErrorCode.NO_PURCHASES_TO_RESTORE))
}
