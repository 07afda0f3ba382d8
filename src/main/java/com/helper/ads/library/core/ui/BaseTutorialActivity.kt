package com.helper.ads.library.core.ui

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ads.layout.AdLayoutSpec
import com.helper.ads.library.core.item.AdItem
import com.helper.ads.library.core.item.AdKey

/** Base of a tutorial screen of [pageCount] pages, whose content [createView] makes. */
abstract class BaseTutorialActivity : AppCompatActivity() {
    abstract fun createView(layoutInflater: LayoutInflater): View

    /** The layout of a native ad slot of the given size. */
    abstract fun nativeBinder(type: AdItem.AdSize): AdLayoutSpec

    abstract fun pageCount(): Int

    /** Moves past the current page (leaving the tutorial after the last one). */
    abstract fun gotoNextPage(animate: Boolean)

    /** The ad key and layout of the native ad on [page] (0-based), or null for no ad there. */
    open fun nativeAdKey(page: Int): Pair<AdKey, AdLayoutSpec>? = null

    /** The interstitial shown on the last page, or null for none. */
    open fun interstitialAdKey(): AdKey? = null

    /** The fonts of the native ads' title and body (null: the ad layout's own). */
    open fun nativeTitleFontFamily(): Typeface? = null

    open fun nativeBodyFontFamily(): Typeface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(createView(layoutInflater))
    }
}
