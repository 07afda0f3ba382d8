/*
 * Binds PaywallHandler to Adapty products and an AdaptySubscribe network that subclasses cannot
 * override.
 */
package paywall

import com.adapty.models.AdaptyPaywallProduct
import com.library.subscribeadaptyv3.AdaptySubscribe
import subscription.PaywallHandler

abstract class SubscribeNetworkBase(final override val network: AdaptySubscribe) : PaywallHandler<AdaptyPaywallProduct>(network)
