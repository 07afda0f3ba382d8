/*
 * Stand-in for the ad library's application set-up (the SDK is not served here): it keeps the
 * application it was set up with.
 */
package extensions

import android.app.Application

object AppExtensions {
    var application: Application? = null
        private set

    fun setup(application: Application) {
        this.application = application
    }
}
