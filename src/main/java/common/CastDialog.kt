package common

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.provider.Settings
import res.R

/**
 * Offers the system cast settings, where the user picks a screen to mirror the video to.
 */
class CastDialog(context: Context) : AlertDialog(context) {
    init {
        setTitle(R.string.live_cams_cast_title)
        setMessage(context.getString(R.string.live_cams_cast_message))
        setButton(BUTTON_POSITIVE, context.getString(R.string.live_cams_cast_settings)) { _, _ ->
            try {
                context.startActivity(Intent(Settings.ACTION_CAST_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            } catch (e: ActivityNotFoundException) {
                // No cast settings on this device: the dialog just closes.
            }
        }
    }
}
