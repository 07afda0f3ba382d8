/*
 * Centers the map on the user's current location when invoked with a Context, but only once the
 * fragment's location permission request runs its callback. The callback reads the view model's
 * current location and animates the map camera to it at zoom 18.5 over 500 ms. If that cannot
 * happen and location services are off, it shows the progress indicator and a location alert
 * dialog.
 */
package lib.module.navigationmodule.presentation

import android.content.Context
import android.view.View
import app.location.dialog.LocationDialogHelper
import lib.module.navigationmodule.databinding.NavigationModuleNavigationFragmentBinding

/**
 * Location center button click handler.
 */
class CenterOnLocationAction(
    private val fragment: NavigationModuleNavigationFragment,
    private val binding: NavigationModuleNavigationFragmentBinding
) : (Context) -> Unit {
    override fun invoke(context: Context) {
        requestLocationAndCenter(context)
    }

    private fun requestLocationAndCenter(context: Context) {
        fragment.requestLocationPermission {
            centerOnCurrentLocation(fragment, binding)
        }
    }

    private fun centerOnCurrentLocation(
        fragment: NavigationModuleNavigationFragment,
        binding: NavigationModuleNavigationFragmentBinding
    ) {
        val currentLocation = fragment.navigatorViewModel.currentLocation
        val animated = if (currentLocation != null) {
            // The result is true only when the safe-call chain reaches the controller and the call
            // returns a non-null value, so a missing binding, map or controller counts as not
            // animated.
            fragment.binding?.map?.controller?.animateTo(
                currentLocation,
                18.5,
                500,
            ) != null
        } else {
            false
        }

        if (!animated) {
            // If location is enabled but there is no position or controller yet, nothing further
            // happens.
            if (!fragment.isLocationEnabled()) {
                fragment.binding?.progress?.visibility = View.VISIBLE

                LocationDialogHelper.showLocationAlertDialog(fragment.requireActivity())
            }
        }
    }
}
