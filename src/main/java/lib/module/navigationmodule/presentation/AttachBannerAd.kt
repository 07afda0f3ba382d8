/*
 * Asks a banner factory to load the bottom ad into the given layout, using the view model's banner
 * enable key when configKeys is set.
 */
package lib.module.navigationmodule.presentation

import android.widget.LinearLayout
import com.helper.ads.library.core.utils.BannerAdFactory

internal class AttachBannerAd(
    private val layout: LinearLayout,
    private val fragment: NavigationModuleNavigationFragment
) : (BannerAdFactory.Factory) -> Pair<*, *> {
    /**
     * The key is null whenever configKeys is null, and the factory's pair comes back unchanged.
     */
    override operator fun invoke(factory: BannerAdFactory.Factory): Pair<*, *> =
        factory.loadBottomAd(layout, fragment.navigatorViewModel.configKeys?.bannerEnableKey)

}
