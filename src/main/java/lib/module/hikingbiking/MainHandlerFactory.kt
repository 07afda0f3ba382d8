package lib.module.hikingbiking

import android.os.Handler
import android.os.Looper

/**
 * Singleton object responsible for creating an instance of Handler
 * tied to the application's main (UI) thread.
 *
 * This factory provides a centralized way to obtain a handler that
 * can safely be used to post tasks or messages to the main thread,
 * which is essential for UI operations in Android.
 *
 * Usage:
 * `val handler = MainHandlerFactory()`
 *
 * @return Handler instance bound to the main Looper
 */
internal data object MainHandlerFactory: () -> Handler {
    /**
     * Each call builds a new Handler on the main Looper, so posts from any thread run on the UI
     * thread.
     */
    override fun invoke(): Handler {
        // Every handler it returns shares the same main Looper.
        return Handler (Looper.getMainLooper())
    }
}
