package config

import android.app.Application
import appcontext.AppContextHolder

/**
 * Base of the app's Application: makes the application context reachable for the library code
 * that logs or reads settings without a context of its own.
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.context = this
    }
}
