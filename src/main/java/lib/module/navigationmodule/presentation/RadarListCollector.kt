/*
 * Collects the radar list state into RadarMarkersCollector. collectLatest cancels an unfinished
 * marker update when a newer value arrives.
 */
package lib.module.navigationmodule.presentation

import kotlinx.coroutines.flow.collectLatest

internal class RadarListCollector(
    private val fragment: NavigationModuleNavigationFragment
) {
    suspend operator fun invoke() {
        fragment.navigatorViewModel.radarListState.collectLatest(RadarMarkersCollector(fragment))
    }
}
