/*
 * Stand-in for the ads library's native-ad binders (the ad SDK is not served here): each names
 * the layout and height (dp) of a native ad slot of one size.
 */
package nativebinder

import ads.layout.AdLayoutSpec
import com.renridor.helper.library.rate.R

object NativeBinders {
    private class Binder(override val layoutId: Int, override val height: Int) : AdLayoutSpec {
        override val width: Int? = null
        override val count = 1
        override val backgroundColor: Int? = null
        override val style = 0
        override val variant = 0
        override val priority = 0
    }

    fun nativeBanner(): AdLayoutSpec = Binder(R.layout.naz_native_banner, 80)

    fun nativeBannerLarge(): AdLayoutSpec = Binder(R.layout.naz_native_banner_large, 130)

    fun nativeLarge(): AdLayoutSpec = Binder(R.layout.naz_native_large, 250)
}
