/*
 * Permission callback set up by LocationUpdateSetup. Only a grant acts: it switches the location
 * area to the progress card, which onLocationChanged replaces when a fix arrives.
 */
package lib.module.navigationmodule.presentation

import com.helper.ads.library.core.permission.Permission
import com.helper.ads.library.core.permission.PermissionResult
import com.helper.ads.library.core.utils.switchTo

internal class SearchPermissionResultHandler(private val fragment: NavigationModuleSearchLocationMapDialogFragment) :
    Function2<Permission, PermissionResult, Unit> {
    override fun invoke(p1: Permission, permissionResult: PermissionResult) {
        if (permissionResult is PermissionResult.PermissionGranted) {
            fragment.binding.switcherLocation.switchTo(fragment.binding.cardProgress)
        }
    }
}
