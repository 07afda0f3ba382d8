/*
 * Refreshes two things for the current start point. It shows the start button when the user is
 * close enough, and it shows the distance to the nearest radar.
 */
package lib.module.navigationmodule.presentation

import android.view.View
import com.helper.ads.library.core.utils.isNetworkAvailable
import app.navigation.formatDistanceText
import kotlinx.coroutines.CoroutineScope

internal class RadarDistanceUpdate(private val fragment: NavigationModuleNavigationFragment) {
  suspend operator fun invoke(scope: CoroutineScope) {
    // Nothing updates when the start point or either of its coordinates is null.
    val center = fragment.navigatorViewModel.startPointState.value ?: return
    val centerLon = center.longitude ?: return
    val centerLat = center.latitude ?: return
    fragment.context?.let {
      val currentLocation = fragment.navigatorViewModel.currentLocation
      // The start button is only shown when the current location is within 1 km of the start point
      val isEnable =
        if (currentLocation == null || !it.isNetworkAvailable()) {
          false
        } else {
          fragment.haversine(
            centerLat,
            centerLon,
            currentLocation.latitude,
            currentLocation.longitude,
          ) < 1
        }

      fragment.binding?.btnStart?.visibility = if (isEnable) View.VISIBLE else View.INVISIBLE
    }
    // This runs even when the fragment has no context. If no radar is returned, the previous text
    // is left unchanged.
    fragment.navigatorViewModel
      .getNearestRadar(centerLon, centerLat, limit = 1)
      .firstOrNull()
      ?.let {
        fragment.binding?.txtClosestRadarValue?.text =
          it.formatDistanceText(centerLon, centerLat, "KM")
      }
  }
}
