/*
 * Selects the points and then resets the POI state, but only if the view model's check passes.
 */
package lib.module.navigationmodule.presentation

import navigation.event.NavigationEvent

internal class CheckPointsAndSelect(private val fragment: NavigationModuleNavigationFragment) {
    suspend operator fun invoke() {
        // If checkPoints returns false, nothing is selected and no reset event is posted.
        if (!fragment.navigatorViewModel.checkPoints()) return
        fragment.navigatorViewModel.selectPoints()
        fragment.navigatorViewModel.setNavigatiorState(NavigationEvent.PoiReset)
    }
}
