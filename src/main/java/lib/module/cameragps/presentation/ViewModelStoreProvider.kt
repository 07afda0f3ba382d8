/*
 * Returns the activity's own ViewModelStore, so ViewModels stored here share the activity's
 * lifetime.
 */
package lib.module.cameragps.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
