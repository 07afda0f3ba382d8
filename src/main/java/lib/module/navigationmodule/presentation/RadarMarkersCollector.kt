/*
 * Splits each pair into a location and a radar list, then asks the fragment to build and add radar
 * markers for that location.
 */
package lib.module.navigationmodule.presentation

import android.location.Location

internal class RadarMarkersCollector(
    private val fragment: NavigationModuleNavigationFragment
) : suspend (Pair<Location, List<*>>) -> Unit {
    override suspend fun invoke(value: Pair<Location, List<*>>) {
        val myLocation = value.first
        fragment.getAndAddRadarMarkers(value.second, myLocation)
    }

}
