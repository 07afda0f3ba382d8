/*
 * Collects the home-address result flow from the view model and reacts to each emission. A
 * successful result requests location permission, then sets the start point to the current
 * location and selects the saved address. A failure sets HOME selection with a POI loading state.
 */
package lib.module.navigationmodule.presentation

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import lib.module.navigationmodule.domain.model.AddressModel
import navigation.event.NavigationEvent
import navigation.event.SelectionType

/**
 * Observes the saved home address and selects it once the location permission is granted.
 */
internal suspend fun homeExistCoroutine(fragment: NavigationModuleNavigationFragment) {
    val vm = fragment.navigatorViewModel
    vm.isHomeExist().collectLatest { result ->
        val vmInner = fragment.navigatorViewModel
        if (result.isSuccess) {
            fragment.requestLocationPermission {
                selectPickedLocation(vmInner, result, fragment)
            }
        } else {
            vmInner.selection = SelectionType.HOME
            vmInner.setNavigatiorState(NavigationEvent.PoiLoading)
        }
    }
}

private fun selectPickedLocation(
    vm: NavigatorViewModel,
    result: Result<AddressModel?>,
    fragment: NavigationModuleNavigationFragment
) {
    vm.selection = SelectionType.HOME
    // A successful result can still hold null, in which case null coordinates go to
    // selectLocation.
    val saved = result.getOrNull()
    fragment.navigatorViewModel.updateStartPoint(fragment.lifecycleScope, vm.currentLocation)
    // Selection stays HOME until this callback delivers a state, then switches to SEARCH before
    // the state is applied.
    fragment.navigatorViewModel.selectLocation(saved?.latitude, saved?.longitude) { navigatorState ->
        vm.selection = SelectionType.SEARCH
        vm.setNavigatiorState(navigatorState)
    }
}
