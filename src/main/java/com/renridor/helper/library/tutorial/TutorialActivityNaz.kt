/*
 * Supplies the tutorial screen to BaseTutorialActivity. createView tints the status bar with the
 * configured background colour, then inflates the layout. The final overrides map each ad size to
 * a layout spec and fix the page count at three.
 */
package com.renridor.helper.library.tutorial

import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.graphics.toColorInt
import com.helper.ads.library.core.item.AdItem.AdSize
import com.helper.ads.library.core.ui.BaseTutorialActivity
import com.helper.ads.library.core.utils.ActivityUtils
import com.renridor.helper.library.rate.databinding.NazActivityTutorialBinding
import ads.layout.AdLayoutSpec
import nativebinder.NativeBinders

abstract class TutorialActivityNaz : BaseTutorialActivity() {

    /**
     * Read once by key, with a built-in fallback colour, on first use in createView.
     */
    private val backgroundColor: Int by lazy {
        ActivityUtils.getColor(
            "tutorial_background_color", "#4488F8FF".toColorInt()
        )
    }

    fun changeStatusBarColor(color: Int) {
        // statusBarColor is only drawn while this window flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    override fun createView(layoutInflater: LayoutInflater): View {
        changeStatusBarColor(backgroundColor)
        val binding = NazActivityTutorialBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * The when has no else, so each AdSize value needs its own branch here.
     */
    final override fun nativeBinder(type: AdSize): AdLayoutSpec = when (type) {
        AdSize.NATIVE_BANNER -> NativeBinders.nativeBanner()
        AdSize.NATIVE_BANNER_LARGE -> NativeBinders.nativeBannerLarge()
        AdSize.NATIVE_LARGE -> NativeBinders.nativeLarge()
    }

    final override fun pageCount() = 3
}
