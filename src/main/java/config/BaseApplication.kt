package config

import android.app.Application
import appcontext.AppContextHolder
import com.helper.ads.library.core.utils.CoreSharedPreferences

/** The app's base: makes the application context and the core preferences available at start. */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppContextHolder.context = this
        CoreSharedPreferences.tryInit(this)
    }
}
