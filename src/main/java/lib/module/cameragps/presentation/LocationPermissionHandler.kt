/*
 * Handles the location permission result by showing a dialog on denial.
 */
package lib.module.cameragps.presentation

import com.helper.ads.library.core.permission.PermissionResult
import com.helper.ads.library.core.permission.PermissionResult.PermissionDenied
import com.helper.ads.library.core.permission.PermissionResult.PermissionGranted

internal class LocationPermissionHandler(
    private val activity: CameraGpsMainActivity,
) : (PermissionResult) -> Unit {
    override fun invoke(result: PermissionResult) {
        // showRationale is passed through so the dialog can differ by case. A granted result, or
        // any other result type, causes no action here.
        if (result is PermissionDenied) {
            activity.locationPermissionDialog(result.showRationale).show()
        } else if (result == PermissionGranted) {
            // Permission granted
        }
    }
}
