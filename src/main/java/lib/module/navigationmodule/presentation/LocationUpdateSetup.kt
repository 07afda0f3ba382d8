/*
 * Sets up a permission listener builder so that permission results go to
 * SearchPermissionResultHandler; the fragment passes it to setLocationUpdateListener.
 */
package lib.module.navigationmodule.presentation

import com.helper.ads.library.core.permission.PermissionListener

internal class LocationUpdateSetup(private val fragment: NavigationModuleSearchLocationMapDialogFragment) :
    Function1<PermissionListener.Builder, Unit> {
    override fun invoke(p1: PermissionListener.Builder) {
        p1.setCallback(SearchPermissionResultHandler(fragment))
    }
}
