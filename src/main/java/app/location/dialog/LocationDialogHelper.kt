package app.location.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.ImageView

import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.app.ActivityCompat

import com.library.foregroundlocationservice.R

/**
 * Shared dialogs for location and permission flows in the app.
 */
@SuppressLint("InflateParams")
object LocationDialogHelper {

    /**
     * Request location permissions from the user.
     *
     * Requests both fine and coarse location permissions with request code 101.
     *
     * @param activity Host activity used to request runtime permissions.
     */
    fun requestLocationPermission(activity: Activity) {
        // The host activity's permission result callback must check for request code 101. The user
        // may grant only coarse location, so callers cannot assume fine access.
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            101
        )
    }

    /**
     * Show the location settings dialog.
     *
     * The dialog displays a message and two actions:
     * - Positive button: opens the device location settings (can be overridden via [onPositive]).
     * - Negative button: dismisses the dialog or runs [onNegative] when provided.
     * The cancel icon always dismisses the dialog.
     *
     * @param activity Host activity used to inflate and show the dialog.
     * @param message String resource id for the dialog message.
     * @param negativeButton String resource id for the negative button label.
     * @param onNegative Optional callback to run when negative button clicked.
     * @param positiveButton String resource id for the positive button label.
     * @param onPositive Optional callback to run when positive button clicked; otherwise opens settings.
     */
    fun showLocationAlertDialog(
        activity: Activity,
        @StringRes message: Int = R.string.foreground_location_service_radar_loc_sett,
        @StringRes negativeButton: Int = R.string.foreground_location_service_radar_no,
        onNegative: ((AlertDialog) -> Unit)? = null,
        @StringRes positiveButton: Int = R.string.foreground_location_service_radar_yes,
        onPositive: ((AlertDialog) -> Unit)? = null
    ) {
        // Null root because the dialog supplies its own window, which is why InflateParams is
        // suppressed on the object.
        val view: View = activity.layoutInflater.inflate(R.layout.location_settings_dialog, null)

        val dialog = AlertDialog.Builder(activity)
            .setView(view)
            .create()

        // The view with this id is cast to AppCompatButton, so the layout must declare it as that
        // type.
        val messageText = view.findViewById<AppCompatButton>(R.id.customDialogMessage)
        messageText.setText(message)
        val positiveBtn = view.findViewById<AppCompatButton>(R.id.customPositiveBtn)
        positiveBtn.setText(positiveButton)

        val negativeBtn = view.findViewById<AppCompatButton>(R.id.customNegativeBtn)
        negativeBtn.setText(negativeButton)

        val crossBtn = view.findViewById<ImageView>(R.id.ic_cancel)

        positiveBtn.setOnClickListener {
            onPositiveButtonClick(onPositive, dialog, activity, it)
        }

        negativeBtn.setOnClickListener {
            onNegativeButtonClick(onNegative, dialog, activity, it)
        }

        // The cross icon always dismisses and never runs onNegative, even when a callback is
        // supplied.
        crossBtn.setOnClickListener { onCancelButtonClick(dialog, it) }
        // Shown only after every listener is attached, so no click can arrive on an unwired
        // button.
        dialog.show()
    }

    /**
     * Handle click on Positive Button of location alert dialog

     * @param onPositive Optional callback to run when positive button clicked; otherwise opens settings.
     * @param dialog Dialog instance of location alert.
     * @param activity Host activity for dialog.
     * @param view The clicked view.
     */
    private fun onPositiveButtonClick(
        onPositive: ((AlertDialog) -> Unit)?,
        dialog: AlertDialog,
        activity: Activity,
        view: View
    ) {
        // A supplied callback replaces the default entirely, so the dialog stays open unless the
        // callback dismisses it.
        if (onPositive != null) {
            onPositive(dialog)
        } else {
            // startActivity returns no result, so location state is not known here after the user
            // comes back from settings.
            activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            dialog.dismiss()
        }
    }

    /**
     * Handle click on Negative Button of location alert dialog

     * @param onNegative Optional callback to run when negative button clicked; otherwise dismisses the dialog.
     * @param dialog Dialog instance of location alert.
     * @param activity Host activity for dialog.
     * @param view The clicked view.
     */
    private fun onNegativeButtonClick(
        onNegative: ((AlertDialog) -> Unit)?,
        dialog: AlertDialog,
        activity: Activity,
        view: View
    ) {
        // As with the positive button, a supplied callback owns dismissal.
        if (onNegative != null) {
            onNegative(dialog)
        } else {
            dialog.dismiss()
        }
    }

    /**
     * Handle cancel button click of location alert dialog

     * @param dialog Dialog instance of location alert.
     * @param view The clicked view.
     */
    private fun onCancelButtonClick(
        dialog: AlertDialog,
        view: View
    ) {
        // Only dismisses; neither onPositive nor onNegative is called.
        dialog.dismiss()
    }
}
