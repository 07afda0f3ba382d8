/*
 * Ignores a null permission result; a true or a false result both call the fragment's
 * requestLocationPermission.
 */
package lib.module.navigationmodule.presentation

internal class LocationPermissionCallback(private val fragment: NavigationModuleNavigationFragment) :
    (Boolean?) -> Unit {
    override fun invoke(isGranted: Boolean?) {
        if (isGranted == null) return
        fragment.requestLocationPermission()
    }
}
