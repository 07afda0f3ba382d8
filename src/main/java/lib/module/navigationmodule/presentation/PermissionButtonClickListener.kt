/*
 * Click handler that, through the fragment's permission helper, looks up the registered location
 * permission and requests it with a rationale, opening settings automatically if needed.
 */
package lib.module.navigationmodule.presentation

import android.view.View
import com.helper.ads.library.core.permission.PermissionTypes

/**
 * Permission button click listener that asks for the location permission.
 */
class PermissionButtonClickListener(
    private val fragment: NavigationModuleNavigationFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.permissionHelper.invoke {
            // If no location permission is registered, the lookup yields null and the click does
            // nothing.
            PermissionTypes.registry.get(PermissionTypes.LocationPermission::class)?.let { permission ->
                requestWithRationaleFromFragment(
                    fragment = fragment,
                    permission = permission,
                    autoOpenSettings = true,
                    null,
                )
            }
        }
    }
}
