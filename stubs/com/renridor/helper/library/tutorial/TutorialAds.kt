/*
 * Stand-in for the ads library's calls that the tutorial pages make on their ad keys (the ad SDK
 * is not served here). No native ad loads: the style is kept and the slot is hidden. The
 * interstitial goes through the core ad gate, which shows none and continues at once.
 */
package com.renridor.helper.library.tutorial

import android.app.Activity
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import ads.layout.AdLayoutSpec
import com.helper.ads.library.core.item.AdKey
import com.helper.ads.library.core.utils.InterstitialAdHelper

/** The look of a native ad, set by the page that loads it (under the names each page uses). */
class NativeAdStyle {
    /** The values set, by name. */
    val values = mutableMapOf<String, Any?>()

    fun titleSize(sp: Float) { values["titleSize"] = sp }
    fun setBodyTextSize(sp: Float) { values["bodySize"] = sp }
    fun buttonSize(sp: Float) { values["buttonSize"] = sp }
    fun setButtonTextSize(sp: Float) = buttonSize(sp)
    fun buttonBackground(drawable: Drawable) { values["buttonBackground"] = drawable }
    fun setButtonBackground(drawable: Drawable) = buttonBackground(drawable)
    fun titleFontFamily(font: Typeface?) { values["titleFont"] = font }
    fun setTitleFontFamily(font: Typeface?) = titleFontFamily(font)
    fun setTitleFont(font: Typeface?) = titleFontFamily(font)
    fun bodyFontFamily(font: Typeface?) { values["bodyFont"] = font }
    fun setBodyFontFamily(font: Typeface?) = bodyFontFamily(font)
    fun setBodyFont(font: Typeface?) = bodyFontFamily(font)
    fun setCornerRadius(dp: Float) { values["cornerRadius"] = dp }
    fun setButtonCornerRadius(dp: Float) { values["buttonCornerRadius"] = dp }
}

/** Loads a native ad of [spec] into [container] when [enableKey] allows it: none loads here. */
fun AdKey.loadNative(
    activity: Activity,
    container: ViewGroup,
    spec: AdLayoutSpec,
    enableKey: String,
    style: NativeAdStyle.() -> Unit,
) {
    NativeAdStyle().apply(style)
    container.visibility = View.GONE
}

/** Shows this interstitial when [enableKey] allows it, then runs [onDone]. */
fun AdKey.showInterstitial(activity: Activity, owner: LifecycleOwner, enableKey: String, onDone: Runnable) {
    InterstitialAdHelper.showInterstitial(activity, enableKey, key) { onDone.run() }
}
