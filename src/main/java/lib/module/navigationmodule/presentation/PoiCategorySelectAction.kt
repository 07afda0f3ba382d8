/*
 * Reacts to a chosen POI category. After refreshing markers, a searchable category starts a POI
 * search limited to the map's current bounding box, and any other category sets the
 * route-requested state.
 */
package lib.module.navigationmodule.presentation

import lib.module.navigationmodule.domain.model.PoiCategoryModel
import navigation.event.NavigationEvent

/**
 * Handles POI category selection and search logic.
 *
 * Usage: Create instance and invoke with the selected category
 */
class PoiCategorySelectAction(
    private val fragment: NavigationModuleNavigationFragment
) : (PoiCategoryModel) -> Unit {
    override fun invoke(category: PoiCategoryModel) {
        onPoiCategorySelected(category)
    }

    fun onPoiCategorySelected(category: PoiCategoryModel) {
        // Binding and map must both exist; otherwise the selection is dropped before markers are
        // refreshed.
        val binding = fragment.binding ?: return
        val map = binding.map ?: return

        fragment.markerManager?.refreshMarkers()

        val vm = fragment.navigatorViewModel
        if (category.isSearchable()) {
            val boundingBox = map.boundingBox
            vm.searchPoi(category, boundingBox)
        } else {
            vm.setNavigatiorState(NavigationEvent.RouteRequested)
        }
    }
}
