/*
 * Updates the location button after a permission result. Both a denial and a grant hide the
 * progress indicator, then set the passive or the active location icon. Any other result leaves
 * the views unchanged, and the permission argument is not read.
 */
package lib.module.hikingbiking

import android.view.View
import com.helper.ads.library.core.permission.Permission
import com.helper.ads.library.core.permission.PermissionResult

class PermissionResultHandler(private val activity: HikingBikingMainActivity) : (Permission, PermissionResult) -> Unit {
    override fun invoke(permission: Permission, result: PermissionResult) {
        onPermissionResult(permission, result)
    }

    fun onPermissionResult(permission: Permission, result: PermissionResult) {
        when (result) {
            is PermissionResult.PermissionDenied -> {
                activity.binding.progress.visibility = View.GONE
                activity.binding.imgLocation.setImageResource(R.drawable.hiking_biking_location_passive)
            }

            // Matched by equality, unlike the denial branch, which matches by type.
            PermissionResult.PermissionGranted -> {
                activity.binding.progress.visibility = View.GONE
                activity.binding.imgLocation.setImageResource(R.drawable.hiking_biking_locations_active)
            }

            else -> {}
        }
    }
}
