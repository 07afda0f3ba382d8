/*
 * A dialog that cannot be cancelled, for the car park step. Cancel, and the back press routed
 * through it, closes the dialog and raises RouteRequested. A bottom banner is loaded once the ad
 * helper calls back.
 */
package lib.module.navigationmodule.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import com.helper.ads.library.core.utils.InterstitialAdHelper
import lib.module.navigationmodule.databinding.NavigationModuleCarParkFragmentBinding
import navigation.event.NavigationEvent

@AndroidEntryPoint
class NavigationModuleCarParkDialogFragment : Hilt_NavigationModuleCarParkDialogFragment<NavigationModuleCarParkFragmentBinding>(NavigationModuleCarParkFragmentBinding::inflate) {

    override fun backPressAction() {
        binding.btnCancel.performClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener {

            findNavController().navigateUp()
            viewModel.setNavigatiorState(NavigationEvent.RouteRequested)

        }
        isCancelable = false
        // The banner is shown only if the view model's config supplies an enable key.
        InterstitialAdHelper.attachAd(this) {
            loadBottomAd(binding.layoutAds, viewModel.configKeys?.bannerEnableKey)
        }
    }
}
