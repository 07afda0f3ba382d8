/*
 * Builds deferred ad-slot requests. Each companion extension pairs a coroutine context element,
 * which tags the kind of slot, with a lambda that hands the receiver layout to BannerAdLoader once
 * it is given an Activity. The nested Factory first sets the container's visibility to GONE and
 * then builds that pair, so the container is already collapsed when the caller gets it. Native
 * slots pick their element from the AdItem2.AdSize value, while bottom slots always use
 * BottomContext.
 */
package com.helper.ads.library.core.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import ads.AdUnit
import com.helper.ads.library.core.item.AdItem2
import kotlin.coroutines.CoroutineContext

class BannerAdFactory {

    /**
     * Receiver of the attachAd blocks: each call hides its container (there is no ad network) and
     * returns the slot's context element and loader, as the companion's extensions build them.
     * The overloads differ only in the parameter names the modules call them with.
     */
    class Factory {
        /**
         * Nothing is shown here: the caller gets the companion's pair back and must invoke its
         * second half with an Activity to reach BannerAdLoader.
         */
        fun loadNativeAd(container: LinearLayout, adSize: AdItem2.AdSize, nativeEnableKey: String?) =
            container.hidden().loadNativeAd(adSize, nativeEnableKey)

        fun loadNativeAd(
            parentView: LinearLayout,
            adSize: AdItem2.AdSize,
            enableKey: String?,
            onLoaded: ((Activity) -> Unit)? = null,
        ) = parentView.hidden().loadNativeAd(adSize, enableKey, onLoaded)

        /**
         * Gives the same result as the overload above; the third argument becomes the adId that
         * the loader receives.
         */
        fun loadNativeAd(
            layoutResourceId: LinearLayout,
            adSize: AdItem2.AdSize,
            adUnitId: String?,
            onLoaded: ((Activity) -> Unit)? = null,
            placement: String? = null,
        ) = layoutResourceId.hidden().loadNativeAd(adSize, adUnitId, onLoaded)

        fun loadBottomAd(container: LinearLayout, bannerEnableKey: String?) =
            container.hidden().loadBottomAd(bannerEnableKey)

        /**
         * This alias and showBanner below both delegate to loadBottomAd, so they also hide the
         * container and return a BottomContext pair.
         */
        fun loadBanner(container: LinearLayout, bannerEnableKey: String?) = loadBottomAd(container, bannerEnableKey)

        fun showBanner(container: LinearLayout, bannerEnableKey: String?) = loadBottomAd(container, bannerEnableKey)

        /**
         * Unlike the other members, this returns nothing: it only collapses the container,
         * whatever the type or key.
         */
        fun loadAd(container: ViewGroup, type: AdUnit.Type, enableKey: String?) {
            container.visibility = View.GONE
        }

        /**
         * apply returns the same LinearLayout, so hiding it chains straight into the companion
         * extensions.
         */
        private fun LinearLayout.hidden() = apply { visibility = View.GONE }
    }

    companion object {

        fun LinearLayout.loadNativeAd(
            type: AdItem2.AdSize,
            adId: String?,
            onLoaded: ((Activity) -> Unit)? = null
        ): Pair<CoroutineContext.Element, (Activity) -> Unit> {
            // The when has no else branch and so must cover every AdItem2.AdSize value; adding a
            // size constant stops compilation until it gets a context here.
            val context = when (type) {
                AdItem2.AdSize.NATIVE_BANNER -> NativeBannerContext()
                AdItem2.AdSize.NATIVE_BANNER_LARGE -> NativeBannerLargeContext()
                AdItem2.AdSize.NATIVE_LARGE -> NativeLargeContext()
            }

            // The lambda captures this layout, type, adId and onLoaded, and BannerAdLoader is
            // called only when the lambda runs, for example through pair.second(activity).
            return context to {
                BannerAdLoader.showNativeAd(
                    activity = it,
                    layout = this,
                    adSize = type,
                    adId = adId,
                    onLoaded = onLoaded
                )
            }
        }

        fun LinearLayout.loadBottomAd(
            adId: String?,
            onLoaded: ((Activity) -> Unit)? = null
        ): Pair<CoroutineContext.Element, (Activity) -> Unit> {
            // Bottom slots always pair with a fresh BottomContext, whatever adId is.
            return BottomContext() to {
                BannerAdLoader.showBottomAd(
                    activity = it,
                    layout = this,
                    adId = adId,
                    onLoaded = onLoaded
                )
            }
        }

        /**
         * Each element class below has its own companion Key, so adding a second element of the
         * same class to a CoroutineContext replaces the first, while elements of different classes
         * sit side by side.
         */
        class NativeBannerContext : CoroutineContext.Element {
            override val key: CoroutineContext.Key<*>
                get() = Key

            companion object Key : CoroutineContext.Key<NativeBannerContext>
        }
        class NativeBannerLargeContext : CoroutineContext.Element {
            override val key: CoroutineContext.Key<*>
                get() = Key

            companion object Key : CoroutineContext.Key<NativeBannerLargeContext>
        }
        class NativeLargeContext : CoroutineContext.Element {
            override val key: CoroutineContext.Key<*>
                get() = Key

            companion object Key : CoroutineContext.Key<NativeLargeContext>
        }
        class BottomBannerContext : CoroutineContext.Element {
            override val key: CoroutineContext.Key<*>
                get() = Key

            companion object Key : CoroutineContext.Key<BottomBannerContext>
        }

        class BottomContext : CoroutineContext.Element {
            override val key: CoroutineContext.Key<*>
                get() = Key

            companion object Key : CoroutineContext.Key<BottomContext>
        }
    }
}
