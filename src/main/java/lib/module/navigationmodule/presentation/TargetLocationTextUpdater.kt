/*
 * Loads the target address on the IO dispatcher and shows it in the target location text view.
 */
package lib.module.navigationmodule.presentation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TargetLocationTextUpdater(
    private val fragment: NavigationModuleNavigationFragment
) {
    suspend operator fun invoke() {
        // Returns before loading anything if the binding or view is null.
        val tv = fragment.binding?.txtTargetLocation ?: return
        val result = withContext(Dispatchers.IO) { TargetAddressLoader(fragment).load() }
        // Runs on the caller's context after withContext, so the view is set there.
        tv.text = result
    }
}
