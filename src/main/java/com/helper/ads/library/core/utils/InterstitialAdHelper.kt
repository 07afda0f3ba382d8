package com.helper.ads.library.core.utils

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.helper.ads.library.core.item.AdItem

/*
 * Ad gate of the modules. Ads are not rebuilt (no ad network here): no ad is ever shown, every
 * continuation runs at once and exactly once, and ad containers are hidden.
 */

/** Interstitial and ad-slot entry points called by the modules. */
object InterstitialAdHelper {
    /** Would show the interstitial enabled by config key [adUnitName]; runs [onDone] at once. */
    fun showInterstitial(activity: Activity?, adUnitName: String?, screenName: String, onDone: () -> Unit) {
        onDone()
    }

    fun showInterstitial(fragment: Fragment, adUnitName: String?, screenName: String, onDone: () -> Unit) {
        onDone()
    }

    /** Reports whether an interstitial is loaded: never. */
    fun load(activity: Activity, onLoaded: (Boolean) -> Unit) {
        onLoaded(false)
    }

    fun attachAd(activity: Activity, adCallback: BannerAdFactory.Factory.() -> Unit) {
        BannerAdFactory.Factory().adCallback()
    }

    fun attachAd(fragment: Fragment, adCallback: BannerAdFactory.Factory.() -> Unit) {
        BannerAdFactory.Factory().adCallback()
    }
}

@JvmName("showInterstitialFor")
fun showInterstitial(context: Fragment, adKey: String?, placementName: String, onDone: () -> Unit) =
    InterstitialAdHelper.showInterstitial(context, adKey, placementName, onDone)

fun Fragment.showInterstitial(adKey: String?, placementName: String, onDone: () -> Unit) =
    InterstitialAdHelper.showInterstitial(this, adKey, placementName, onDone)

fun Activity.showInterstitial(adKey: String?, placementName: String, onDone: Runnable?) {
    InterstitialAdHelper.showInterstitial(this, adKey, placementName) { onDone?.run() }
}

fun showInterstitialAd(fragment: Fragment, adKey: String?, placementName: String, onDone: () -> Unit) =
    InterstitialAdHelper.showInterstitial(fragment, adKey, placementName, onDone)

fun Activity.showInterstitialAd(adKey: String?, placementName: String, onDone: Runnable?) {
    InterstitialAdHelper.showInterstitial(this, adKey, placementName) { onDone?.run() }
}

/** Runs [block] on this activity as a [T] while it is alive and is one (ads allowed or not). */
inline fun <reified T> Activity?.isScreenActiveAndAdAllow(block: T.() -> Unit) {
    val activity = this
    if (ActivityUtils.isActivityAlive(activity) && activity is T) activity.block()
}

fun attachAd(activity: Activity, adCallback: BannerAdFactory.Factory.() -> Unit) =
    InterstitialAdHelper.attachAd(activity, adCallback)

fun attachAd(fragment: Fragment, adCallback: BannerAdFactory.Factory.() -> Unit) =
    InterstitialAdHelper.attachAd(fragment, adCallback)

fun ComponentActivity.attachAd(adCallback: BannerAdFactory.Factory.() -> Unit) =
    InterstitialAdHelper.attachAd(this, adCallback)

/** Fills ad containers: there is no ad network, so each container is hidden. */
object BannerAdLoader {
    fun showNativeAd(activity: Activity, layout: LinearLayout, adSize: AdItem.AdSize, adId: String?, onLoaded: ((Activity) -> Unit)?) {
        layout.visibility = View.GONE
    }

    fun showBottomAd(activity: Activity, layout: LinearLayout, adId: String?, onLoaded: ((Activity) -> Unit)?) {
        layout.visibility = View.GONE
    }
}
