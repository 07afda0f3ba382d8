/*
 * Reacts to a location permission result. A denial sends the user to the settings screen when an
 * intent can be made, and a grant runs the optional callback.
 */
package lib.module.hikingbiking

import com.helper.ads.library.core.permission.PermissionResult
import com.helper.ads.library.core.permission.PermissionTypes

class LocationPermissionHandler(
    private val activity: HikingBikingMainActivity,
    private val onGranted: Runnable?
) : (PermissionResult) -> Unit {
    override fun invoke(it: PermissionResult) {
        onLocationPermissionResult(it)
    }

    fun onLocationPermissionResult(it: PermissionResult) {
        if (it is PermissionResult.PermissionDenied) {
            // No activity is started when createSettingsIntent returns null.
            PermissionTypes.LocationPermission().createSettingsIntent(activity)?.let { activity.startActivity(it) }
        }
        if (it is PermissionResult.PermissionGranted) {
            onGranted?.run()
        }
    }
}
