/*
 * Keeps one lazily built SubscribeManager that wraps a single SubscribeNetwork, picked by
 * reflection the first time instance is read. The "subscribe_enable" config flag gates each public
 * call. The network is initialized with the configured API key on first use, and initialized keeps
 * it from being initialized again. showPaywall forwards to showPaywallIfNeeded, which may finish
 * early through completed or else hands the placement from config to network.showUI.
 */
package com.helper.ads.library.core.subscribe

import android.content.Context
import androidx.activity.ComponentActivity
import com.helper.ads.library.core.utils.AppConfig
import com.helper.ads.library.core.utils.CoreSharedPreferences
import subscription.PremiumState
import subscription.SubscribeResult

class SubscribeManager private constructor(
    private val network: SubscribeNetwork<*, *>,
) {
    /**
     * Off by default: until paywallEnabled is set to true, showing a paywall only invokes
     * completed.
     */
    var paywallEnabled: Boolean = false
    /**
     * Set to true only at the end of initNetwork, so it stays false while the flag is off and init
     * is tried again on later calls.
     */
    private var initialized: Boolean = false

    /**
     * Drops the user-info result, so initAndFetchUserInfo only starts the fetch and reports
     * nothing back.
     */
    private object EmptyCallback : (SubscribeResult<PremiumState>) -> Unit {
        override fun invoke(it: SubscribeResult<PremiumState>) {
        }
    }

    /**
     * A null key or a disabled flag does nothing, and a blank config value is not passed to the
     * network.
     */
    fun cachePlacementFromConfig(placementKey: String?) {
        if (placementKey == null) return
        if (!AppConfig.isEnabled("subscribe_enable")) return
        val placement = AppConfig.getString(placementKey)
        if (!placement.isBlank()) {
            network.cachePlacement(placement)
        }
    }

    fun initAndFetchUserInfo(context: Context) {
        if (!AppConfig.isEnabled("subscribe_enable")) return
        if (!initialized) initNetwork(context)
        CoreSharedPreferences.tryInit(context)
        network.getUserInfo(context, EmptyCallback)
    }

    /** [theme] is the config key of the placement id, [placement] the tag of this show. */
    fun showPaywall(
        activity: ComponentActivity,
        theme: String,
        placement: String,
        onPurchaseEnded: () -> Unit,
    ) {
        showPaywallIfNeeded(activity, theme, placement, force = false, onPurchaseEnded)
    }

    fun showPaywallIfNeeded(
        activity: ComponentActivity,
        placementIdKey: String,
        tag: String,
        force: Boolean,
        completed: (() -> Unit)?,
    ) {
        CoreSharedPreferences.tryInit(activity)
        // force skips only the cached-purchase check; the flag and paywallEnabled checks below
        // still apply.
        if (!force) {
            if (CoreSharedPreferences.purchaseIsActive) {
                completed?.invoke()
                return
            }
        }
        // When the flag is off, this returns without calling completed, unlike the two early exits
        // around it.
        if (!AppConfig.isEnabled("subscribe_enable")) return
        if (!paywallEnabled) {
            completed?.invoke()
            return
        }
        if (!initialized) initNetwork(activity)
        // placementIdKey names a config entry, and its value is the placement id given to the
        // network.
        val placement = AppConfig.getString(placementIdKey)
        network.showUI(activity, placement, tag, completed)
    }

    private fun initNetwork(context: Context) {
        if (!AppConfig.isEnabled("subscribe_enable")) return
        val key = AppConfig.getString("subscribe_api_key")
        network.init(context, key)
        initialized = true
    }

    companion object {
        private var _instance: SubscribeManager? = null

        val instance: SubscribeManager
            @Synchronized get() {

            // The first adapter class wins over the second, and a load, constructor or cast
            // failure leaves its value null.
            if (_instance == null) {
                // Prefer an Adapty adapter found on the classpath, else fall back to the no-op network.
                val network1 =
                    try {
                        val clazz =
                            javaClass.classLoader?.loadClass("com.library.subscribeadapty.AdaptySubscribe")
                        val constructor = clazz?.getConstructor()
                        val instance = constructor?.newInstance()
                        instance as? SubscribeNetwork<*, *>
                    } catch (e: Exception) {
                        null
                    }

                val network2 =
                    try {
                        val clazz =
                            javaClass.classLoader?.loadClass("com.library.subscribeadaptyv3.AdaptySubscribe")
                        val constructor = clazz?.getConstructor()
                        val instance = constructor?.newInstance()
                        instance as? SubscribeNetwork<*, *>
                    } catch (e: Exception) {
                        null
                    }

                _instance =
                    try {
                        when {
                            network1 != null -> {
                                SubscribeManager(network1)
                            }

                            network2 != null -> {
                                SubscribeManager(network2)
                            }

                            else -> {
                                SubscribeManager(DummySubscribeNetwork())
                            }
                        }
                    } catch (e: Exception) {
                        // If constructing the manager throws, the no-op network is used instead.
                        SubscribeManager(DummySubscribeNetwork())
                    }
            }
            return _instance!!
        }
    }
}
