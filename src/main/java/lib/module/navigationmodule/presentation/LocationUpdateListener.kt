/*
 * Sets up a permission listener builder so that its results go to a handler bound to this
 * fragment.
 */
package lib.module.navigationmodule.presentation

import com.helper.ads.library.core.permission.PermissionListener

internal class LocationUpdateListener(
    private val fragment: NavigationModuleNavigationFragment
) : (PermissionListener.Builder) -> Unit {
    override operator fun invoke(builder: PermissionListener.Builder) {
        // Each builder gets its own new PermissionResultHandler.
        builder.setCallback(PermissionResultHandler(fragment))
    }

}
