package session

import android.os.SystemClock

/**
 * The current use session of the app: it begins when first asked for and begins again on [reset]
 * (the exit dialog resets it when the user leaves).
 */
class SessionManager private constructor() {
    /** When the current session began, in [SystemClock.elapsedRealtime] milliseconds. */
    var startedAt: Long = SystemClock.elapsedRealtime()
        private set

    fun reset() {
        startedAt = SystemClock.elapsedRealtime()
    }

    companion object {
        private val shared by lazy { SessionManager() }

        @JvmStatic
        fun getInstance(): SessionManager = shared
    }
}
