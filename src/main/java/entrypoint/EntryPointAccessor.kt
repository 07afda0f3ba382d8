/*
 * Finds a Hilt entry point of the requested type in the application component, which it reaches
 * through the given context.
 */
package entrypoint

import android.content.Context

import dagger.hilt.EntryPoints as EntryPointLookup
import dagger.hilt.android.internal.Contexts as ApplicationContexts

object EntryPointAccessor {
    @JvmStatic
    fun <T> getEntryPoint(context: Context, entryPoint: Class<T>): T {
        return EntryPointLookup.get(ApplicationContexts.getApplication(context.applicationContext), entryPoint)
    }
}
