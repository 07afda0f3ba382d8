package lib.module.navigationmodule.presentation

import app.address.repository.loadCarParkLocation
import navigation.event.NavigationEvent
import navigation.event.SelectionType
import org.osmdroid.util.GeoPoint

/**
 * Loads the saved car park location and shows it on the map.
 */
internal suspend fun showCurrentLocationCoroutine(fragment: NavigationModuleNavigationFragment) {
    val context = fragment.requireContext()
    val carParkLocation = loadCarParkLocation(context = context)

    val vm = fragment.navigatorViewModel
    // With no saved car park, the state is CarParkState(showDialog = true). Otherwise a marker is
    // added, the camera moves, and enabled becomes false.
    if (carParkLocation == null) {
        vm.setNavigatiorState(NavigationEvent.CarParkState(showDialog = true))
    } else {
        // The marker callback clears POI selections, sets SEARCH and selects the saved car park as
        // the destination.
        fragment.markerManager?.addCarParkMarker(carParkLocation) {
            fragment.poiAdapter.clearSelections()
            fragment.navigatorViewModel.selection = SelectionType.SEARCH
            fragment.navigatorViewModel.selectLocation(
                carParkLocation.latitude,
                carParkLocation.longitude,
            ) { navigatorState ->
                fragment.navigatorViewModel.setNavigatiorState(navigatorState)
            }
        }
        // Uses the same zoom of 18.5 and 500 ms animation as centering on the current location.
        fragment.binding?.map?.controller?.animateTo(
            GeoPoint(carParkLocation.latitude, carParkLocation.longitude),
            18.5,
            500,
        )
        vm.setNavigatiorState(NavigationEvent.CarParkState(showDialog = false))
    }
}
