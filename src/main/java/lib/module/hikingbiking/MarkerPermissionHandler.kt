/*
 * Decides what happens after the location permission check for a chosen POI marker. A denial shows
 * the request dialog, whose callback closes the popup and moves the view model to Routing for the
 * marker. A grant does the same at once, and other results are ignored.
 */
package lib.module.hikingbiking

import com.helper.ads.library.core.permission.PermissionResult
import hikingmap.MapPageState
import hikingmap.PoiMarker

class MarkerPermissionHandler(
    private val activity: HikingBikingMainActivity,
    private val marker: PoiMarker
) : (PermissionResult) -> Unit {
    override fun invoke(it: PermissionResult) {
        onPermissionChecked(it)
    }

    fun onPermissionChecked(it: PermissionResult) {
        if (it is PermissionResult.PermissionDenied) {
            activity.showRequestLocationPermissionDialog {
                dismissPopupAndSelect(activity, marker)
            }
        } else if (it == PermissionResult.PermissionGranted) {
            activity.popupWindow?.dismiss()
            activity.viewModel.setState(MapPageState.Routing(marker))
        }
    }

    companion object {
        /**
         * Closes any open popup, then publishes Routing for this marker; a null popup is
         * skipped.
         */
        fun dismissPopupAndSelect(activity: HikingBikingMainActivity, marker: PoiMarker) {
            activity.popupWindow?.dismiss()
            activity.viewModel.setState(MapPageState.Routing(marker))
        }
    }
}
