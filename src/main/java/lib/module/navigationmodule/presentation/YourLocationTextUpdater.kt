/*
 * Loads the start address on the IO dispatcher and shows it in the your-location text view.
 */
package lib.module.navigationmodule.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class YourLocationTextUpdater(private val fragment: NavigationModuleNavigationFragment) {
    suspend operator fun invoke() {
        // Returns before loading anything if the binding or view is null.
        val textView = fragment.binding?.txtYourLocation ?: return
        val result = withContext(Dispatchers.IO) { YourAddressLoader(fragment).load() }
        // Runs on the caller's context after withContext, so the view is set there.
        textView.text = result
    }
}
