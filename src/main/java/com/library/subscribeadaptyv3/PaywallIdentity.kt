/*
 * Identity mapper that hands the fetched paywall to adapter unchanged.
 */
package com.library.subscribeadaptyv3

import com.adapty.models.AdaptyPaywall

internal object PaywallIdentity {
    fun passThrough(value: AdaptyPaywall) = value
}
