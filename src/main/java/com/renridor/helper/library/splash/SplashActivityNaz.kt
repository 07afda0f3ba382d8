/*
 * Builds the splash screen for subclasses, using either the view returned by customView() or a
 * bound layout with the app name, the app icon and ten images. Subclasses supply the ten image
 * resource ids and may override appName, while backgroundColor() and textColor() set the colours.
 * Before any content is set, the native ad border drawable is registered with NativeAdConfig.
 */
package com.renridor.helper.library.splash

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import androidx.annotation.Size
import com.helper.ads.library.core.R
import com.renridor.helper.library.tutorial.NativeAdConfig
import com.helper.ads.library.core.ui.BaseSplashActivity
import com.renridor.helper.library.rate.databinding.NazActivitySplashBinding

abstract class SplashActivityNaz : BaseSplashActivity() {


    /**
     * Expected to hold ten drawable resource ids, one for each of the views img1 to img10.
     */
    @Size(10)
    abstract fun get10ImageList(): Array<Int>

    private lateinit var binding: NazActivitySplashBinding

    override fun appIconDrawable(): Drawable {
        return packageManager.getApplicationIcon(applicationInfo)
    }

    /**
     * Defaults to the app label as plain spannable text; subclasses can override it to add styling
     * spans.
     */
    open val appName: Spannable
        get() = SpannableString(getAppLabel(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        NativeAdConfig.setBorderDrawable(R.drawable.ads_border_ad)
        val customView = customView()
        // A non-null custom view replaces the bound layout entirely, so binding is left unassigned
        // on that path.
        if (customView != null)
            setContentView(customView)
        else {
            binding = NazActivitySplashBinding.inflate(layoutInflater).also {
                setContentView(it.root)

                it.root.setBackgroundColor(backgroundColor())
                it.appName.text = appName


                val textColor = textColor()
                it.appName.setTextColor(textColor)
                it.company.setTextColor(textColor)

                val imagesArray = get10ImageList()

                val images = listOf(
                    it.img1,
                    it.img2,
                    it.img3,
                    it.img4,
                    it.img5,
                    it.img6,
                    it.img7,
                    it.img8,
                    it.img9,
                    it.img10
                )
                // Pairs image views with ids by position; getOrNull leaves later views untouched
                // when the array is short, so eight ids fill img1 to img8, and any ids past the
                // tenth are ignored.
                images.forEachIndexed { i, imageView ->
                    imagesArray.getOrNull(i)?.let { resId ->
                        imageView.setImageResource(resId)
                    }
                }

                it.appIcon.setImageDrawable(appIconDrawable())
            }
        }
    }
}
