/*
 * Keeps one map's osmdroid overlays: a location overlay, a route polyline, current, target and
 * car-park markers, and two marker lists. It adds, replaces and removes them on that map. The
 * MapView is held only through a WeakReference, and every operation runs through withMapView. Once
 * the view has been collected, these calls do nothing. Replacing steps remove the previous overlay
 * before adding the new one, so each one appears only once. The current marker is null until
 * addCurrentAndTargetMarkers runs, so centerOn has nothing to place before then.
 */
package map.overlay

import location.LocationOverlay
import app.navigation.createMarker
import app.navigation.createRouteMarker
import app.navigation.getPinDrawable
import app.navigation.getPoiCategoryDrawable
import app.route.MeanModel
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference
import radar.model.RadarModel as PoiModel
import lib.module.navigationmodule.R
import routing.RouteOverlayFactory
import navigation.event.NavigationEvent
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import maputil.OverlayUtils
import navigation.model.Poi
import org.osmdroid.views.overlay.Marker as LocationMarker
import org.osmdroid.views.overlay.Polyline as RouteOverlay

class MapOverlayController(
    private val mapRef: WeakReference<MapView>,
) {
    private var locationOverlay: LocationOverlay? = null
    private var routeOverlay: RouteOverlay? = null
    private var currentMarker: LocationMarker? = null
    private var targetMarker: LocationMarker? = null
    private var carParkMarker: LocationMarker? = null
    /**
     * Pin markers built by showPois; the whole list is swapped on each call.
     */
    private var pois: List<LocationMarker> = emptyList()
    /**
     * Route markers built by showMarkers. refreshMarkers clears them from the map, and so does any
     * marker click, including a click on the car-park marker.
     */
    private var markers: List<LocationMarker> = emptyList()

    fun setRouteOverlay(routeOverlay: RouteOverlay?) {
        this.routeOverlay = routeOverlay
    }

    fun centerOn(geo: GeoPoint?) {
        withMapView { mv ->
            OverlayUtils.remove(mv, currentMarker)
            // The marker is taken off the map before it moves and then added back, so it never
            // appears twice.
            currentMarker?.position = geo
            OverlayUtils.add(mv, currentMarker)
        }
    }

    fun addCarParkMarker(carPark: GeoPoint?, function: () -> Unit) {
        withMapView { mv ->
            OverlayUtils.remove(mv, carParkMarker)
            // A new marker is built on each call, so its click handler captures the latest
            // callback.
            carParkMarker = LocationMarker(mv).apply {
                icon = ContextCompat.getDrawable(mv.context, R.drawable.navigation_module_ic_car_park)
                position = carPark
                // Route markers are cleared before the callback runs. Returning true marks the
                // click as handled.
                setOnMarkerClickListener { _, _ ->
                    refreshMarkers()
                    function()
                    true
                }
            }
            OverlayUtils.add(mv, carParkMarker)
            mv.invalidate()
        }
    }

    fun addLocationOverlay() {
        withMapView { mv ->
            OverlayUtils.remove(mv, locationOverlay)
            // A new overlay is created each time; the old one was removed first.
            locationOverlay = LocationOverlay(mv.context)
            OverlayUtils.add(mv, locationOverlay)
        }
    }

    /**
     * Only builds the two markers and sets their icons; neither is added to the map here.
     */
    fun addCurrentAndTargetMarkers() {
        withMapView { mv ->
            currentMarker = LocationMarker(mv).apply {
                icon = ContextCompat.getDrawable(mv.context, R.drawable.navigation_module_pin_current)
            }
            targetMarker = LocationMarker(mv).apply {
                icon = ContextCompat.getDrawable(mv.context, R.drawable.navigation_module_pin_target)
            }
        }
    }

    fun getRouteOverlay(): RouteOverlay? {
        return routeOverlay
    }

    /**
     * Takes the current marker off the map but keeps the object, so centerOn can place it again.
     */
    fun refreshCurrentMarker() {
        withMapView { mv ->
            OverlayUtils.remove(mv, currentMarker)
            mv.invalidate()
        }
    }

    /**
     * Removes the route, current and target overlays but keeps their references. POIs, route
     * markers, the car park and the location overlay stay on the map.
     */
    fun refreshAll() {
        withMapView { mv ->
            OverlayUtils.remove(mv, routeOverlay)
            OverlayUtils.remove(mv, currentMarker)
            OverlayUtils.remove(mv, targetMarker)
            mv.invalidate()
        }
    }



    fun refreshCarParkMarker() {
        withMapView { mv ->
            OverlayUtils.remove(mv, carParkMarker)
            mv.invalidate()
        }
    }

    fun refreshMarkers() {
        withMapView { mv ->
            OverlayUtils.removeAll(mv, markers)
            mv.invalidate()
        }
    }

    /**
     * Runs the block only while the MapView is still reachable.
     */
    fun withMapView(onSafe: (MapView) -> Unit) {
        mapRef.get()?.let(onSafe)
    }

    /**
     * Only sets fields on the location overlay and never calls invalidate. A null zoomLevel leaves
     * the zoom unchanged.
     */
    fun updateLocationAndZoom(newLocation: GeoPoint?, zoomLevel: Float? = null) {
        withMapView { mv ->
            locationOverlay?.location = newLocation
            zoomLevel?.let {
                locationOverlay?.zoom = it
            }
        }
    }

    fun showMarkers(
        state: NavigationEvent.PoiFound,
        onMarkerClicked: () -> Unit,
        onClickedPoi: (Poi) -> Unit,
    ) {
        withMapView { mv ->
            OverlayUtils.removeAll(mv, markers)
            // mapNotNull drops any POI for which no marker is produced, so markers can be shorter
            // than poiList.
            markers = state.poiList.mapNotNull { poi ->
                val icon = mv.getPoiCategoryDrawable(state.categoryModel)
                // Clicking a POI clears all route markers, then passes the clicked POI to
                // onClickedPoi.
                poi.createRouteMarker(mv, icon, onMarkerClicked) { p ->
                    refreshMarkers()
                    onClickedPoi(p)
                }
            }
            OverlayUtils.addAll(mv, markers)
            mv.invalidate()
        }
    }

    fun showPois(list: List<PoiModel>) {
        withMapView { mv ->
            // remove old pois markers
            OverlayUtils.removeAll(mv, pois)
            // add new pois markers
            pois = list.mapNotNull { poi ->
                val icon = mv.getPinDrawable()
                poi.createMarker(mv, icon)
            }
            OverlayUtils.addAll(mv, pois)
            mv.invalidate()
        }
    }

    fun showRoute(meanModel: MeanModel?) {
        withMapView { mv ->
            OverlayUtils.remove(mv, getRouteOverlay())
            val routeOverlay = RouteOverlayFactory.createRouteOverlay(
                meanModel?.road,
                ContextCompat.getColor(mv.context, R.color.navigation_module_orange),
                10f, // width
            )
            setRouteOverlay(routeOverlay)
            OverlayUtils.add(mv, getRouteOverlay())
            mv.invalidate()
        }
    }
}
