/*
 * Turns a permission result into changes on the fragment's UI. A denial shows the
 * location-permission alert. A permanent denial also offers a dialog, but only while the host
 * activity is alive: its positive button opens the settings screen and its negative button just
 * dismisses it. A grant hides the alert, sets the fragment's isFirst flag and shows the horizontal
 * progress bar.
 */
package module.offlinemap.osmdroid.fragments

import android.app.Activity
import android.view.View
import com.helper.ads.library.core.permission.PermissionResult
import com.helper.ads.library.core.utils.ActivityUtils
import com.helper.ads.library.core.utils.ContextIntents
import com.module.librarybaseui.utils.runWithContext
import app.location.dialog.LocationDialogHelper
import module.offlinemap.osmdroid.R

class PermissionResultHandler(private val fragment: OsmdroidFragment) {
    fun onPermissionResult(result: PermissionResult) {
        if (result is PermissionResult.PermissionDenied) {
            fragment.binding.locationPermissionAlert.visibility = View.VISIBLE

            // A plain denial stops after showing the alert; only a permanent denial gets the
            // dialog.
            if (result.isPermanentlyDenied()) {
                fragment.runWithContext { context ->
                    val activity = fragment.activity
                    // The activity must be alive and an Activity, because it both hosts the dialog
                    // and starts the settings intent.
                    if (ActivityUtils.isActivityAlive(activity) && activity is Activity) {
                        LocationDialogHelper.showLocationAlertDialog(
                            activity,
                            R.string.offline_maps_rationale_text,
                            R.string.offline_maps_rationale_negative,
                            DismissDialogAction,
                            R.string.offline_maps_rationale_positive
                        ) { dialog ->
                            val intent = ContextIntents.settingsIntent(context)
                            activity.startActivity(intent)
                            // The settings screen is launched before the dialog is closed.
                            dialog.dismiss()
                        }
                    }
                }
            }
        } else if (result == PermissionResult.PermissionGranted) {
            // Any result that is neither a denial nor a grant falls through both branches and
            // changes nothing.
            fragment.binding.locationPermissionAlert.visibility = View.GONE
            fragment.isFirst = true
            fragment.binding.progressHorizontal.visibility = View.VISIBLE
        }
    }
}
