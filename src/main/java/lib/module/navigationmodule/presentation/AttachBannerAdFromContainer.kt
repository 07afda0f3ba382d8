/*
 * Loads the bottom banner into the given layout through the factory, with the same key lookup and
 * pair result as AttachBannerAd.
 */
package lib.module.navigationmodule.presentation

import android.widget.LinearLayout
import com.helper.ads.library.core.utils.BannerAdFactory

internal class AttachBannerAdFromContainer(
    private val layout: LinearLayout,
    private val fragment: NavigationModuleNavigationFragment
) : (BannerAdFactory.Factory) -> Pair<*, *> {
    /**
     * A null configKeys passes a null enable key on to loadBottomAd.
     */
    override operator fun invoke(factory: BannerAdFactory.Factory): Pair<*, *> =
        factory.loadBottomAd(layout, fragment.navigatorViewModel.configKeys?.bannerEnableKey)

}
