/*
 * Handles the result of the fragment's location permission request. A denial shows the explanation
 * dialog, and isPermanentlyDenied decides whether its OK button opens settings or asks again. A
 * grant shows the progress card until a fix arrives; other results are ignored.
 */
package lib.module.navigationmodule.presentation

import com.helper.ads.library.core.permission.PermissionResult
import com.helper.ads.library.core.permission.PermissionTypes
import com.helper.ads.library.core.utils.switchTo

internal class PermissionStateHandler(private val fragment: NavigationModuleSearchLocationMapDialogFragment) :
    Function1<PermissionResult, Unit> {
    override fun invoke(p1: PermissionResult) {
        if(p1 is PermissionResult.PermissionDenied){
            fragment.showLocationPermissionDialog(PermissionTypes.LocationPermission(),p1.isPermanentlyDenied)
        }else if(p1 == PermissionResult.PermissionGranted){
            fragment.binding.switcherLocation.switchTo(fragment.binding.cardProgress)
        }
    }
}
