package com.helper.ads.library.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import ads.layout.AdLayoutSpec
import com.helper.ads.library.core.item.AdItem

/** Base of a tutorial screen of [pageCount] pages, whose content [createView] makes. */
abstract class BaseTutorialActivity : AppCompatActivity() {
    abstract fun createView(layoutInflater: LayoutInflater): View

    /** The layout of a native ad slot of the given size. */
    abstract fun nativeBinder(type: AdItem.AdSize): AdLayoutSpec

    abstract fun pageCount(): Int

    /** Moves past the current page (leaving the tutorial after the last one). */
    abstract fun gotoNextPage(animate: Boolean)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(createView(layoutInflater))
    }
}
