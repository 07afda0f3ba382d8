/*
 * Writes debug-level messages to the platform log under the given tag.
 */
package logging

import android.util.Log

/** The library's logger. */
object LogHolder {
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
