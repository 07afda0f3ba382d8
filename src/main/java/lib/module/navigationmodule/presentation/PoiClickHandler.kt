/*
 * On a POI click, clears the list selections, marks the selection as a search, and selects that
 * POI's coordinates in the view model.
 */
package lib.module.navigationmodule.presentation

import navigation.model.Poi
import navigation.event.SelectionType

internal class PoiClickHandler(
    private val fragment: NavigationModuleNavigationFragment
) : (Poi) -> Unit {

    override fun invoke(clickedPoi: Poi) {
        // Clears earlier highlights so the clicked POI is not shown next to a stale one.
        fragment.poiAdapter.clearSelections()
        fragment.navigatorViewModel.selection = SelectionType.SEARCH
        // View model state updates from this selection go through NavigatorStateUpdater.
        fragment.navigatorViewModel.selectLocation(
            clickedPoi.location.latitude,
            clickedPoi.location.longitude,
            NavigatorStateUpdater(fragment)
        )
    }
}
