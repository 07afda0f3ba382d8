package com.helper.ads.library.core.utils

import android.app.Activity
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.helper.ads.library.core.item.AdItem2
import com.helper.ads.library.core.item.AdKey

/**
 * Ad loading interface.
 */
interface AdLoader {
    /**
     * Loads a top banner ad.
     */
    fun loadTopAd(
        activity: Activity,
        adContainer: LinearLayout?,
        placement: String?,
        callBack: ((Boolean) -> Unit)? = null
    )

    /**
     * Loads a bottom banner ad.
     */
    fun loadBottomAd(
        activity: Activity,
        adContainer: LinearLayout?,
        placement: String?,
        callBack: ((Boolean) -> Unit)? = null
    )

    /**
     * Loads a native ad.
     */
    fun loadNativeAd(
        activity: Activity,
        adContainer: LinearLayout?,
        size: AdItem2.AdSize,
        placement: String?,
        callBack: ((Boolean) -> Unit)? = null
    )

    /**
     * Returns the interstitial ad key.
     */
    fun getInterstitialAdKey(): AdKey? = null

    /**
     * Handles the interstitial ad flow.
     */
    fun handleInterstitial(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        placement: String?,
        adId: String?,
        onComplete: Runnable?
    ): Boolean = false
}
