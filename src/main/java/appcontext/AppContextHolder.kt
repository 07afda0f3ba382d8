package appcontext

import android.content.Context

/** The application context, for code that logs or reads settings without a context of its own. */
object AppContextHolder {
    /** Set when the application starts (config.BaseApplication); null before that. */
    @JvmField
    var context: Context? = null
}
