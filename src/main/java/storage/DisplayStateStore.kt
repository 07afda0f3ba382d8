/*
 * Keeps one integer layout id in private preferences. The read side is a cold flow: each collector
 * first gets the current value, then every later change to that key until it cancels. Writes go
 * through saveDisplayState on the IO dispatcher, which wakes the listeners. Equal values in a row
 * are dropped.
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.withContext
import model.InformationType

/**
 * Stores which info card layout is shown on the camera, preview and result screens.
 */
object DisplayStateStore {
    private const val PREFS_NAME = "camera_gps_display_state"
    private const val KEY_STATE_ID = "display_state_id"

    /**
     * Goes through the application context, so every caller reaches the same preferences file.
     */
    private fun prefs(context: Context) =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** Emits the stored layout at once and again after each save. */
    fun getDisplayState(context: Context): Flow<InformationType> = callbackFlow {
        val prefs = prefs(context)
        // When no id is stored, the default is MAP_ADDRESS_WEATHER's id.
        fun read() = InformationType.fromId(prefs.getInt(KEY_STATE_ID, InformationType.MAP_ADDRESS_WEATHER.id))
        // The listener fires for any key in the file, but only the state key sends. trySend is
        // used because the callback cannot suspend.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == KEY_STATE_ID) trySend(read())
        }
        // The current value is sent before the listener is registered, so a collector gets the
        // stored layout even if nothing changes afterwards.
        send(read())
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // Keeps the flow open until the collector cancels, then unregisters the listener.
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()

    suspend fun saveDisplayState(context: Context, id: Int) {
        // commit is synchronous, so the write is done when this returns. It runs on IO to keep it
        // off the caller's thread.
        withContext(Dispatchers.IO) { prefs(context).edit().putInt(KEY_STATE_ID, id).commit() }
    }
}
