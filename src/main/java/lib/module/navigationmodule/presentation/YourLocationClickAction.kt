/*
 * Handles the "your location" button. It hides the keyboard, then uses the location permission to
 * choose a path: with permission, it selects the view model's stored location through the
 * interstitial helper; without it, it starts the permission request.
 */
package lib.module.navigationmodule.presentation

import android.content.Context
import android.widget.Toast
import com.helper.ads.library.core.utils.hasLocationPermission
import com.helper.ads.library.core.utils.isScreenActiveAndAdAllow
import com.helper.ads.library.core.utils.showInterstitialAd
import lib.module.navigationmodule.R
import app.navigation.NavigationConfigProvider

internal class YourLocationClickAction(private val fragment: NavigationModuleSearchLocationMapDialogFragment) :
    Function1<Context, Unit> {
    override fun invoke(context: Context) {
        fragment.hideKeyboardFrom(context, fragment.binding.etTypeALocation)
        // With permission but no fix stored yet, a short toast says the location is not valid
        // instead of selecting.
        if (context.hasLocationPermission()) {
            fragment.viewModel.currentLocation?.let { location ->
                fragment.activity.isScreenActiveAndAdAllow<NavigationConfigProvider> {
                    showInterstitialAd(
                        fragment,
                        navigationConfigKeys?.interstitialEnableKey,
                        "NAVIGATION_VIEW_YOUR_LOCATION"
                    ) {
                        // NavigateUpStateAction sets the state first and skips navigation if the
                        // fragment is no longer added.
                        fragment.viewModel.selectLocation(
                            location.latitude,
                            location.longitude,
                            NavigateUpStateAction(fragment)
                        )
                    }
                }
            } ?: Toast.makeText(
                fragment.requireContext(),
                R.string.navigation_module_your_location_is_not_valid,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // PermissionStateHandler gets the result; after a grant, the first fix runs
            // grantedRunnable, which clicks this button again.
            fragment.requestLocationPermission()
        }
    }
}
