/*
 * Stand-in for the ad-consent (UMP) wrapper (the consent SDK is not served here). Status values
 * follow UMP: 0 unknown, 1 not required, 2 required, 3 obtained. Consent is required until the
 * form has been shown; the answer is kept in the app's preferences.
 */
package consent

import android.app.Activity
import android.content.Context

object ConsentHelper {
    private const val PREFS = "consent_stand_in"
    private const val KEY_STATUS = "status"
    const val REQUIRED = 2
    const val OBTAINED = 3

    private fun prefs(context: Context) = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun checkConsentStatus(activity: Activity, callback: (Int) -> Unit) {
        callback(prefs(activity).getInt(KEY_STATUS, REQUIRED))
    }

    /** Shows the form; the user's answer is stored as obtained, then [onDone] runs. */
    fun showConsentForm(activity: Activity, force: Boolean, onDone: () -> Unit) {
        prefs(activity).edit().putInt(KEY_STATUS, OBTAINED).apply()
        onDone()
    }
}
