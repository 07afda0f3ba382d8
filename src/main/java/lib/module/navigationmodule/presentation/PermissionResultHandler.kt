/*
 * Responds to a permission outcome. A denial clears the extra my-location control. A grant adds
 * the location overlay and then the current and target markers.
 */
package lib.module.navigationmodule.presentation

import com.helper.ads.library.core.permission.Permission
import com.helper.ads.library.core.permission.PermissionResult

internal class PermissionResultHandler(
    private val fragment: NavigationModuleNavigationFragment
) : (Permission, PermissionResult) -> Unit {
    override operator fun invoke(permission: Permission, result: PermissionResult) {
        when (result) {
            is PermissionResult.PermissionDenied -> {
                // Skipped when the binding or the view is null, so a denial after the view is gone
                // does nothing.
                fragment.binding?.imgMyLocationExtra?.isSelected = false
            }
            PermissionResult.PermissionGranted -> {
                // Both marker calls are skipped when markerManager is null.
                fragment.markerManager?.addLocationOverlay()
                fragment.markerManager?.addCurrentAndTargetMarkers()
            }
        }
    }
}
