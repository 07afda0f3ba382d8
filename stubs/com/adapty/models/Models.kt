/*
 * Stand-in for the Adapty billing SDK's models (not served on Maven Central): only the members
 * the app reads.
 */
package com.adapty.models

import java.math.BigDecimal

class AdaptyConfig private constructor(val apiKey: String) {
    class Builder(private val apiKey: String) {
        fun build() = AdaptyConfig(apiKey)
    }
}

class AdaptyPaywall(val placementId: String)

class AdaptyPaywallProduct(val vendorProductId: String, val price: Price) {
    class Price(val amount: BigDecimal, val currencyCode: String)
}

class AdaptyProfile(val accessLevels: Map<String, AccessLevel>) {
    class AccessLevel(val isActive: Boolean)
}

class AdaptyPurchasedInfo(val purchase: Purchase) {
    class Purchase(val originalJson: String, val signature: String)
}
