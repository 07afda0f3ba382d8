/*
 * Requests location permission through a PermissionHelper, even though the class name mentions the
 * camera.
 */
package lib.module.cameragps.presentation

import com.helper.ads.library.core.permission.PermissionHelper
import com.helper.ads.library.core.permission.PermissionTypes

internal class CameraPermissionRequestAction(private val activity: CameraGpsMainActivity) : (PermissionHelper) -> Unit {
    override fun invoke(helper: PermissionHelper) {
        val permission = PermissionTypes.createPermission(PermissionTypes.LocationPermission::class)
        // If createPermission returns null, no request is made.
        if (permission != null) {
            // with(helper) makes the helper an implicit receiver for the requestPermission call.
            with(helper) { activity.requestPermission(permission, null) }
        }
    }
}
