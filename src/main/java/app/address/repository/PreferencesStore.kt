/*
 * Holds one process-wide SharedPreferences handle, opened lazily under the name "Preferences". It
 * offers typed writes and a wrapper that runs a block on the IO dispatcher after making sure the
 * handle exists. Callers must use withPreferences or initialize before touching instance or
 * putValue.
 */
package app.address.repository

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object PreferencesStore {
    lateinit var instance: SharedPreferences

    fun initialize(context: Context) {
        if (!::instance.isInitialized) {
            instance = context.getSharedPreferences("Preferences", Context.MODE_PRIVATE)
        }
    }

    suspend fun putValue(key: String, value: Any) {
        withContext(Dispatchers.IO) {
            val edit = instance.edit()
            // Types other than String, Int, Float and Boolean write nothing, but apply still runs
            // on the empty edit.
            when (value) {
                is String -> edit.putString(key, value)
                is Int -> edit.putInt(key, value)
                is Float -> edit.putFloat(key, value)
                is Boolean -> edit.putBoolean(key, value)
                else -> Unit
            }
            edit.apply()
        }
    }

    suspend fun <T> withPreferences(
        context: Context,
        block: suspend () -> T
    ): T = withContext(Dispatchers.IO) {
        initialize(context)
        block()
    }
}
