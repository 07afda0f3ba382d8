package util

import android.location.Location
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.TileSourceFactory
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

fun Location.toGeoPoint(): GeoPoint = GeoPoint(latitude, longitude)

fun Marker.positionGeoPoint(): GeoPoint = position

/** The box grown by [factor] of its size, so points on its edge stay in view. */
fun BoundingBox.scaled(factor: Double): BoundingBox = increaseByScale((1 + factor).toFloat())

/**
 * Street map tiles, multi-touch, no zoom buttons and the zoom range of the module's maps.
 */
fun MapView.setupMap() {
    Configuration.getInstance().userAgentValue = context.packageName
    setTileSource(TileSourceFactory.MAPNIK)
    setMultiTouchControls(true)
    zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
    minZoomLevel = 4.5
    maxZoomLevel = 19.5
}
