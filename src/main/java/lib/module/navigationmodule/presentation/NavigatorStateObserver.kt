/*
 * Drives the navigation screen from the view model's navigatorState flow. For each emitted state
 * it first sets the visibility of the bound views from a set of is/is-not flags, then logs the
 * state. It then runs the first matching branch of a when, which navigates, swaps in another
 * state, attaches a banner, shows markers or starts location collectors. Two branches feed a
 * replacement state back through setNavigatiorState, so the collector runs again with that state.
 * The zoom and center jobs are the only state kept between emissions.
 */
package lib.module.navigationmodule.presentation

import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.helper.ads.library.core.utils.InterstitialAdHelper
import com.helper.ads.library.core.utils.NavigationUtils
import com.module.librarybaseui.utils.runWithContext
import navigation.event.NavigationEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.module.navigationmodule.R

internal class NavigatorStateObserver(private val fragment: NavigationModuleNavigationFragment) {

    /**
     * Hold the collectors started by the last PoiReset so the next PoiReset can cancel them before
     * launching replacements; both are null until the first PoiReset.
     */
    private var zoomJob: Job? = null
    private var centerJob: Job? = null

    /**
     * Suspends for as long as navigatorState keeps emitting, so the caller has to launch it in a
     * coroutine. collectLatest cancels a still-running block when a newer state arrives, but jobs
     * launched into the view lifecycle scope below are not children of that block and keep
     * running.
     */
    suspend operator fun invoke() {
        fragment.navigatorViewModel.navigatorState.collectLatest { state ->
            val notRouteRequested = state !is NavigationEvent.RouteRequested
            val notPoiFound = state !is NavigationEvent.PoiFound
            val notPoiError = state !is NavigationEvent.PoiError
            val notPoiReset = state !is NavigationEvent.PoiReset
            val notCarPark = state !is NavigationEvent.CarParkState
            val isNavigationStarted = state is NavigationEvent.NavigationStarted
            // When binding is null the whole visibility pass is skipped, but the when below still
            // runs.
            fragment.binding?.run {
                // Each flag named like notRouteRequested is true when the state is not that type.
                cardWhereToGo.visibility = if (notRouteRequested) View.GONE else View.VISIBLE
                // Map controls show only for NavigationStarted or PoiError.
                layoutMapControl.visibility = if (!isNavigationStarted && notPoiError) View.GONE else View.VISIBLE
                // The POI list shows only for RouteRequested or PoiFound; for PoiError both flags
                // are true, so it is GONE.
                recyclerPoi.visibility = if (notRouteRequested && notPoiFound) View.GONE else View.VISIBLE
                imgCarPark.visibility = if (notRouteRequested) View.GONE else View.VISIBLE
                // Must come after the imgCarPark line because it copies that view's freshly set
                // visibility; both end up visible only for RouteRequested.
                imgMyLocationExtra.visibility = if (imgCarPark.visibility == View.GONE) View.GONE else View.VISIBLE
                // The progress view is visible only for LocationLost.
                progress.visibility = if (state !is NavigationEvent.LocationLost) View.GONE else View.VISIBLE
                // The weather card hides for PoiReset and PoiError and shows for every other
                // state.
                cardWeather.visibility = if (!notPoiReset || !notPoiError) View.GONE else View.VISIBLE
                // The selection layout and cursor show only for PoiError; the info layout shows
                // only for PoiReset.
                layoutSelection.visibility = if (notPoiError) View.GONE else View.VISIBLE
                cursor.visibility = if (notPoiError) View.GONE else View.VISIBLE
                layoutInfo.visibility = if (notPoiReset) View.GONE else View.VISIBLE
                // Route info shows for PoiReset or NavigationStarted.
                layoutRouteInfo.visibility = if (!notPoiReset || isNavigationStarted) View.VISIBLE else View.GONE
                // The car-park marker is refreshed on every state except CarParkState.
                if (notCarPark) fragment.markerManager?.refreshCarParkMarker()
                imgCarParkClose.visibility = if (notCarPark) View.GONE else View.VISIBLE
            }
            Log.d("NavigationFragment", "NavigatorState ->$state")
            // Only the first matching branch runs; a state that matches none gets just the
            // visibility pass and the log line.
            when {
                state is NavigationEvent.RouteRequested -> {
                    fragment.navigatorViewModel.resetPoints()
                    fragment.initialViewSetup()
                }

                // "Select on map" is the map-pick screen (the PoiError table row); a cancelled
                // search goes back to the start.
                state is NavigationEvent.SelectOnMap -> fragment.navigatorViewModel.setNavigatiorState(NavigationEvent.PoiError)
                // Each new state is emitted back into this collector, so SelectOnMap ends up in
                // the PoiError branch and Cancelled in the RouteRequested branch.
                state is NavigationEvent.Cancelled -> fragment.navigatorViewModel.setNavigatiorState(NavigationEvent.RouteRequested)

                state is NavigationEvent.PoiLoading || state is NavigationEvent.SearchPoint -> NavigationUtils.navigateWhenResumed(
                    fragment,
                    NavigatorDirections.searchLocationDirections()
                )

                state is NavigationEvent.RouteCalculated || state is NavigationEvent.ViewAll -> NavigationUtils.navigateWhenResumed(
                    fragment,
                    NavigatorDirections.searchHistoryDirections()
                )

                // This is launched rather than run inline, so the collector returns at once while
                // CheckPointsAndSelect keeps running in the view lifecycle scope.
                state is NavigationEvent.NavigationStopped || state is NavigationEvent.RouteReady -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                    CheckPointsAndSelect(fragment)()
                }

                // True only for PoiReset. The banner is skipped when binding or layoutAds is null,
                // but the collectors and showRoute still run.
                !notPoiReset -> {
                    fragment.binding?.layoutAds?.let { layoutAds ->
                        InterstitialAdHelper.attachAd(fragment) {
                            showBanner(
                                container = layoutAds,
                                bannerEnableKey = fragment.navigatorViewModel.configKeys?.bannerEnableKey
                            )
                        }
                    }
                    // These collectors are started on each PoiReset and replace the ones from an
                    // earlier PoiReset. They run until the view's lifecycle ends, not until the next state.
                    zoomJob?.cancel()
                    centerJob?.cancel()
                    // There are two separate collectors of the same latestLocation flow, so each
                    // new location is passed both to updateLocationAndZoom and to centerOn.
                    zoomJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                        fragment.navigatorViewModel.latestLocation.collectLatest { location ->
                            fragment.markerManager?.updateLocationAndZoom(location)
                        }
                    }
                    centerJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
                        fragment.navigatorViewModel.latestLocation.collectLatest { location ->
                            fragment.markerManager?.centerOn(location)
                        }
                    }
                    fragment.showRoute()
                }

                // Any of these three states opens the add-more destination.
                state is NavigationEvent.NavigationRequested || state is NavigationEvent.RouteCleared ||
                    state is NavigationEvent.AddMoreAddress -> {
                    NavigationUtils.navigateWhenResumed(
                        fragment,
                        NavigatorDirections.addMoreDirections()
                    )
                }

                // This uses the same banner setup as the PoiReset branch, without the location
                // collectors.
                isNavigationStarted -> {
                    fragment.binding?.layoutAds?.let { layoutAds ->
                        InterstitialAdHelper.attachAd(fragment) {
                            showBanner(
                                container = layoutAds,
                                bannerEnableKey = fragment.navigatorViewModel.configKeys?.bannerEnableKey
                            )
                        }
                    }
                }

                state is NavigationEvent.NavigationPaused -> NavigationUtils.navigateWhenResumed(
                    fragment,
                    NavigatorDirections.tripSummaryDirections()
                )

                // PoiError only attaches the banner; its map-pick views were already made visible
                // in the visibility pass.
                !notPoiError -> {
                    fragment.binding?.layoutAds?.let { layoutAds ->
                        InterstitialAdHelper.attachAd(fragment) {
                            showBanner(
                                container = layoutAds,
                                bannerEnableKey = fragment.navigatorViewModel.configKeys?.bannerEnableKey
                            )
                        }
                    }
                }

                state is NavigationEvent.LocationLost -> {
                    // Only the progress visibility above changes for this state
                }

                !notPoiFound -> {
                    // Cannot fail here, because notPoiFound is false only for
                    // PoiFound.
                    state as NavigationEvent.PoiFound
                    // An empty result shows the toast and then still falls through to showMarkers
                    // with the empty list.
                    if (state.poiList.isEmpty()) {
                        fragment.runWithContext {
                            Toast.makeText(
                                it,
                                R.string.navigation_module_no_place_found,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    // Tapping a marker deselects imgMyLocationExtra; a POI click goes to a
                    // PoiClickHandler bound to this fragment.
                    fragment.markerManager?.showMarkers(
                        state = state,
                        onMarkerClicked = { fragment.binding?.imgMyLocationExtra?.isSelected = false },
                        onClickedPoi = PoiClickHandler(fragment)
                    )
                }

                !notCarPark -> {
                    // The cast matches because notCarPark is false only for CarParkState.
                    state as NavigationEvent.CarParkState
                    // Without showDialog, this state only changes the close-button visibility and
                    // skips the marker refresh above.
                    if (state.showDialog) NavigationUtils.navigateWhenResumed(
                        fragment,
                        NavigatorDirections.carParkDirections()
                    )
                }
            }
        }

    }


}
