package store

import android.content.Context

/**
 * The radar settings ("unit_length", "unit_fuel", "amount_fuel", "level_warning", "sound_state" and
 * the first-run marker), kept as text in the app's "local_store" preferences. Every instance reads
 * and writes the same file.
 */
class LocalStore(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("local_store", Context.MODE_PRIVATE)

    fun read(key: String): String? = prefs.getString(key, null)

    fun write(key: String, value: String?) {
        prefs.edit().putString(key, value).apply()
    }
}
