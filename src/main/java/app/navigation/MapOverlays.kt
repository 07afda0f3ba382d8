/*
 * Builds clickable osmdroid markers for route points and manages their info windows.
 * createRouteMarker places a marker at the point, attaches a NavigationInfoWindow, draws the icon
 * onto a padded white rounded tile and wires a click handler. clearInfoWindows and clearSelection
 * close the info window of every marker on a map, which happens before a clicked marker shows its
 * own.
 */
package app.navigation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import navigation.overlay.NavigationInfoWindow
import org.osmdroid.views.MapView
import navigation.model.Poi as RouteInfo
import org.osmdroid.views.overlay.Marker as LocationMarker

fun MapView?.clearSelection() {
    clearInfoWindows(this)
}

fun RouteInfo.createRouteMarker(
    mapView: MapView?,
    drawable: Drawable?,
    onMarkerClicked: () -> Unit,
    onRouteClicked: (RouteInfo) -> Unit,
): LocationMarker? {

    // Returns null instead of building a marker when there is no map or no icon to draw.
    if (mapView == null) {
        return null
    }
    if (drawable == null) {
        return null
    }

    val marker = LocationMarker(mapView)
    marker.setPosition(getPosition())


    // Create an InfoWindow
    val customInfoWindow = NavigationInfoWindow(mapView, this) {
        // Closes the open windows before the chosen route is handed to the caller.
        mapView.clearSelection()
        onRouteClicked(it)
    }
    marker.setInfoWindow(customInfoWindow)

    // Custom icon with background
    val paddedBitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth + 40,
        drawable.intrinsicHeight + 40,
        Bitmap.Config.ARGB_8888
    )

    // The bitmap is 40 px larger than the icon in each direction, so drawing the icon at 20,20
    // centres it; for example, a 48x48 icon sits in an 88x88 tile.
    val canvas = Canvas(paddedBitmap)

    // Create background paint
    val backgroundPaint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    // Create border paint
    val borderPaint = Paint().apply {
        color = Color.WHITE
        strokeWidth = 4f
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    // Draw rounded rectangle background
    val rect = RectF(
        0f, 0f,
        (paddedBitmap.width + 1).toFloat(),
        (paddedBitmap.height + 1).toFloat()
    )
    val cornerRadius = 24f

    canvas.drawRoundRect(rect, cornerRadius, cornerRadius, backgroundPaint)
    canvas.drawRoundRect(rect, cornerRadius, cornerRadius, borderPaint)

    // Draw the pin bitmap
    canvas.drawBitmap(drawable.toBitmap(), 20f, 20f, null)

    // Final drawable
    val finalDrawable = BitmapDrawable(
        mapView.context.resources,
        paddedBitmap
    )

    // Set custom icon
    marker.setIcon(finalDrawable)

    // Set click listener
    marker.setOnMarkerClickListener { clickedMarker, clickedMapView ->
        // First close all info windows
        clearInfoWindows(mapView)
        onMarkerClicked()

        // Center on clicked marker
        clickedMapView.controller.animateTo(clickedMarker.position)

        // Show this marker's info window
        marker.showInfoWindow()
        // Returning true consumes the click, so osmdroid's default marker click handling does not
        // also run.
        true
    }

    return marker
}


fun clearInfoWindows(view: MapView?) {
    // Only Marker overlays are touched; markers without an info window are skipped, and a null map
    // does nothing.
    view?.let { map ->
        map.overlays
            ?.filterIsInstance<LocationMarker>()
            ?.forEach { it.infoWindow?.close() }
    }
}
