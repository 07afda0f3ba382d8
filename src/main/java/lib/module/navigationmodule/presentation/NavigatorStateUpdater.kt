/*
 * Passes each navigation event to the fragment's view model as the new navigator state, so it can
 * serve as a callback.
 */
package lib.module.navigationmodule.presentation

import navigation.event.NavigationEvent

internal class NavigatorStateUpdater(
    private val fragment: NavigationModuleNavigationFragment
) : (NavigationEvent) -> Unit {
    override operator fun invoke(event: NavigationEvent) {
        fragment.navigatorViewModel.setNavigatiorState(event)
    }

}
