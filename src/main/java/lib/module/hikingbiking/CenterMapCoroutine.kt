/*
 * Centers the map on a route's first step.
 */
package lib.module.hikingbiking

import lib.module.hikingbiking.data.local.model.RouteStepModel

internal fun HikingBikingMainActivity.centerMap(
    steps: List<RouteStepModel>
) {
    // Throws if steps is empty.
    steps.first().run {
        binding.map.controller.setCenter(this.toGeopoint())
    }
}
