/*
 * Function object that installs a callback on a permission listener builder, so that a later
 * granted result hides the fragment's location-permission alert.
 */
package module.offlinemap.osmdroid.fragments

import android.view.View
import com.helper.ads.library.core.permission.PermissionListener
import com.helper.ads.library.core.permission.PermissionResult

class LocationUpdateConfigurer(
    private val fragment: OsmdroidFragment
) : (PermissionListener.Builder) -> Unit {

    override fun invoke(builder: PermissionListener.Builder) {
        configureLocationUpdates(builder)
    }
    private fun configureLocationUpdates(builder: PermissionListener.Builder) {
        builder.setCallback { _, result ->
            if (PermissionResult.PermissionGranted == result) {
                fragment.binding.locationPermissionAlert.visibility = View.GONE
            }
        }
    }

}
