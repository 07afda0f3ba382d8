/*
 * Stand-in for the AdMost SDK's native-ad styles (the SDK is not served here): a style names the
 * layout variant and the background colour of a native ad.
 */
package adstyle

class NativeStyle(variant: Int = 0) {
    var variant = variant
        private set
    var background: Int? = null
        private set

    fun setStyle(variant: Int) {
        this.variant = variant
    }

    fun setBackgroundColor(color: Int) {
        background = color
    }
}

object NativeAdStyles {
    const val LARGE = 0
    const val BANNER_LARGE = 1

    fun large(): () -> NativeStyle = { NativeStyle(LARGE) }

    fun bannerLarge(): () -> NativeStyle = { NativeStyle(BANNER_LARGE) }
}
