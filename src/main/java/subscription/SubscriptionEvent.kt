package subscription

import billing.PurchaseData

/** A new subscription, as told to the ad networks (which stop ads for it). */
data class SubscriptionEvent(val purchaseData: PurchaseData, val productId: String)
