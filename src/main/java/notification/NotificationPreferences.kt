package notification

import android.content.Context

/**
 * Stores whether the user allows the app's notifications (the Settings switch). Null until the
 * user has chosen.
 */
class NotificationPreferences(context: Context) {
    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun isAllowNotification(): Boolean? =
        if (prefs.contains(KEY_ALLOW)) prefs.getBoolean(KEY_ALLOW, false) else null

    companion object {
        private const val PREFS = "notification_preferences"
        private const val KEY_ALLOW = "allow_notification"

        /** Stores [allow], then runs [onSaved]. */
        fun setAllowNotification(context: Context, allow: Boolean, onSaved: () -> Unit) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_ALLOW, allow).apply()
            onSaved()
        }
    }
}
