/*
 * Sets the view model's selection to SEARCH, then its navigator state to POI loading, without
 * suspending.
 */
package lib.module.navigationmodule.presentation

import navigation.event.NavigationEvent
import navigation.event.SelectionType

/**
 * Switches the navigator into search mode.
 */
internal fun searchModeCoroutine(fragment: NavigationModuleNavigationFragment) {
    fragment.navigatorViewModel.selection = SelectionType.SEARCH
    fragment.navigatorViewModel.setNavigatiorState(NavigationEvent.PoiLoading)
}
