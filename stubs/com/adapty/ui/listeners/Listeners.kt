/*
 * Stand-in for the Adapty paywall UI's listeners (not served on Maven Central).
 */
package com.adapty.ui.listeners

import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPurchasedInfo
import com.adapty.ui.AdaptyUI

interface AdaptyUiEventListener {
    fun onActionPerformed(action: AdaptyUI.Action, context: Context)
    fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean
    fun onPurchaseSuccess(purchasedInfo: AdaptyPurchasedInfo?, product: AdaptyPaywallProduct, context: Context)
}

open class AdaptyUiDefaultEventListener : AdaptyUiEventListener {
    /**
     * Empty here, whereas Adapty's default listener closes the activity on Close and opens the
     * link on OpenUrl.
     */
    override fun onActionPerformed(action: AdaptyUI.Action, context: Context) {}
    override fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean = false
    override fun onPurchaseSuccess(purchasedInfo: AdaptyPurchasedInfo?, product: AdaptyPaywallProduct, context: Context) {}
}

fun interface AdaptyUiTimerResolver {
    fun timerEndAtDate(timerId: String): Long

    companion object {
        val DEFAULT = AdaptyUiTimerResolver { 0L }
    }
}
