/*
 * Adapts the activity's banner slot to a factory callback. Given a factory, it loads a large
 * native banner into the layout.
 */
package lib.module.cameragps.presentation

import android.widget.LinearLayout
import com.helper.ads.library.core.item.AdItem2
import com.helper.ads.library.core.utils.BannerAdFactory
import com.helper.ads.library.core.utils.ConfigKeys


internal class BannerAdAttacher(private val layout: LinearLayout, private val activity: CameraGpsMainActivity) :
    (BannerAdFactory.Factory) -> Pair<*, *> {
    override fun invoke(factory: BannerAdFactory.Factory): Pair<*, *> {
        // Config keys may be null. The enable key is then passed to the factory as null, and the
        // factory decides what that means.
        val keys: ConfigKeys? = activity.configKeys
        return factory.loadNativeAd(
            layout,
            AdItem2.AdSize.NATIVE_BANNER_LARGE,
            keys?.bannerEnableKey,
            null,
        )
    }
}
