package events

import android.util.Log
import billing.PurchaseData

/** Hears of new subscriptions (ads are not rebuilt here, so nothing else listens). */
class SubscriptionEvents private constructor() {
    fun onSubscription(purchaseData: PurchaseData, productId: String) {
        Log.i("SubscriptionEvents", "subscribed to $productId (${purchaseData.price} ${purchaseData.currencyCode})")
    }

    companion object {
        private val instance = SubscriptionEvents()

        fun getInstance(): SubscriptionEvents = instance
    }
}
