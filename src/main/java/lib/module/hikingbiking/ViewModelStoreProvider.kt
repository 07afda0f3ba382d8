/*
 * Returns the activity's ViewModelStore, read each time the function is invoked.
 */
package lib.module.hikingbiking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
