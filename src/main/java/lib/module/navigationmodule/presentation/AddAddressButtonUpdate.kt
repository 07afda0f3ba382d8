/*
 * Sets the add-address button's accessibility text and click action from a lookup result. Success
 * gives it a "my places" label, and a click clears the route. Failure gives it an "add address"
 * label, and a click starts POI selection. A click does anything only when the fragment's activity
 * is alive and implements NavigationConfigProvider. Each action runs inside the callback passed to
 * showInterstitial.
 */
package lib.module.navigationmodule.presentation

import com.helper.ads.library.core.utils.isActivityAlive
import com.helper.ads.library.core.utils.showInterstitial
import lib.module.navigationmodule.R
import app.navigation.NavigationConfigProvider
import navigation.event.NavigationEvent
import navigation.event.SelectionType

internal class AddAddressButtonUpdate(private val fragment: NavigationModuleNavigationFragment) {
  /**
   * Only isSuccess is read; the result's value is ignored. Each call replaces the button's
   * previous click listener.
   */
  suspend operator fun invoke(result: Result<Any?>) {
    fragment.binding?.apply {
      if (result.isSuccess) {
        btnAddAddress.contentDescription =
          fragment.getString(R.string.navigation_module_my_places)
        btnAddAddress.setOnClickListener {
          fragment.activity?.let { activity ->
            if (activity.isActivityAlive()) {
              (activity as? NavigationConfigProvider)?.let {
                fragment.showInterstitial(
                  it.navigationConfigKeys?.interstitialEnableKey,
                  "NAVIGATION_ADD_ADDRESS_CLICK",
                ) {
                  // A click in the success state emits RouteCleared and leaves the selection type
                  // unchanged.
                  fragment.navigatorViewModel.setNavigatiorState(NavigationEvent.RouteCleared)
                }
              }
            }
          }
        }
      } else {
        btnAddAddress.contentDescription =
          fragment.getString(R.string.navigation_module_add_address)
        btnAddAddress.setOnClickListener {
          fragment.activity?.let { activity ->
            if (activity.isActivityAlive()) {
              (activity as? NavigationConfigProvider)?.let {
                fragment.showInterstitial(
                  it.navigationConfigKeys?.interstitialEnableKey,
                  "NAVIGATION_ADD_ADDRESS_CLICK",
                ) {
                  // The add-address description is set when this update runs and again when the
                  // button is clicked.
                  btnAddAddress.contentDescription =
                    activity.getString(R.string.navigation_module_add_address)
                  // The selection is set before PoiLoading is emitted, so it is already NORMAL
                  // when that state change goes out.
                  fragment.navigatorViewModel.selection = SelectionType.NORMAL
                  fragment.navigatorViewModel.setNavigatiorState(NavigationEvent.PoiLoading)
                }
              }
            }
          }
        }
      }
    }
  }
}
