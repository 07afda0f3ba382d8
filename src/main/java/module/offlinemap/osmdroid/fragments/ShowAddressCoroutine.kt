/*
 * Places a titled marker for a found address on the map once an interstitial ad step is done.
 * Invoking it does nothing when the name is empty or when the host is not a live
 * OfflineMapActivity. Otherwise, marker placement runs only inside the callback passed to
 * showInterstitial. The companion's launcher adds the marker on the main thread within the view
 * lifecycle scope, routes marker clicks to the fragment's popup, then zooms to 10.5, centres on
 * the point and redraws.
 */
package module.offlinemap.osmdroid.fragments

import android.location.Address
import androidx.lifecycle.lifecycleScope
import com.helper.ads.library.core.utils.ActivityUtils
import com.helper.ads.library.core.utils.InterstitialAdHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import module.offlinemap.osmdroid.OfflineMapActivity
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

class ShowAddressCoroutine(
    private val locationName: String,
    private val fragment: OsmdroidFragment,
    private val address: Address
) {
    operator fun invoke() {
        if (locationName.isNotEmpty()) {
            val activityFragment = fragment.activity

            if (ActivityUtils.isActivityAlive(activityFragment) && activityFragment is OfflineMapActivity) {
                InterstitialAdHelper.showInterstitial(
                    activityFragment,
                    activityFragment.keys?.interstitialEnableKey,
                    "MapLocationSearch"
                ) {
                    // The marker appears only if showInterstitial invokes this callback.
                    launchMarkerCoroutine(fragment, locationName, address)
                }
            }
        }
    }

    companion object {
        private fun onMarkerClick(fragment: OsmdroidFragment, address: Address, marker: Marker?, mapView: MapView?): Boolean {
            fragment.showCustomPopup(mapView!!, marker!!, address)
            // Returning true reports the tap as consumed to the map's overlay handling.
            return true
        }

        /**
         * Launch marker in coroutine
         */
        fun launchMarkerCoroutine(fragment: OsmdroidFragment, locationName: String, address: Address) {
            // Dispatchers.Main is used because adding overlays and moving the controller touch
            // views.
            fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                val currentMap = fragment.binding.mapview

                // A null mapview skips the marker, zoom and redraw entirely.
                currentMap?.apply {
                    val marker = Marker(this)
                    marker.title = locationName
                    marker.position = GeoPoint(address.latitude, address.longitude)
                    marker.setOnMarkerClickListener { clickedMarker, mapView ->
                        onMarkerClick(fragment, address, clickedMarker, mapView)
                    }
                    overlays.add(marker)

                    // The zoom is stored on the fragment first, so the fragment's zoomLevel
                    // matches what the controller is given.
                    fragment.zoomLevel = 10.5
                    fragment.mapController.setZoom(fragment.zoomLevel)
                    fragment.mapController.setCenter(marker.position)
                    // Redraws the map so the newly added marker and the new view show.
                    invalidate()
                }
            }
        }

    }
}
