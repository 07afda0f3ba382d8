/*
 * Schedules a redraw of the activity's map view.
 */
package lib.module.hikingbiking

internal fun HikingBikingMainActivity.mapInvalidate(){
    binding.map.invalidate()
}
