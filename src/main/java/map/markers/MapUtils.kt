package map.markers

import android.location.Address
import androidx.core.content.ContextCompat
import lib.module.hikingbiking.R
import hikingmap.PoiMarker
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Utility function for formatting duration.
 *
 * @param seconds The duration in seconds.
 * @param separator The separator between minutes and seconds.
 * @return A pretty formatted duration.
 */
internal fun formatDuration(seconds: Long, separator: Char = '.'): String {
    // toComponents with three parameters gives total minutes, with no hour part: 3725 seconds
    // becomes "62.05".
    val duration = seconds.toDuration(DurationUnit.SECONDS)
    return duration.toComponents { minutes, secondsPart, _ ->
        String.format("%02d" + separator + "%02d", minutes.toInt(), secondsPart)
    }
}

/**
 * Creates and returns a new marker for the given address.
 *
 * @param onMarkerClick The lambda function to be executed when the marker is clicked.
 */
internal fun createAddressMarker(
    address: Address, id: Int, mapView: MapView, onMarkerClick: (Marker, MapView) -> Unit,
) = PoiMarker(
    id = id, title = address.countryName, desc = address.adminArea, mapView = mapView,
).apply {
    // GeoPoint takes latitude first, then longitude.
    setPosition(GeoPoint(/* lat = */ address.latitude, /* longiude = */ address.longitude))
    icon = ContextCompat.getDrawable(mapView.context, R.drawable.hiking_biking_marker)
    // Returning true marks the click as handled after the caller's lambda runs.
    setOnMarkerClickListener { marker, mapView ->
        onMarkerClick(marker, mapView)
        true
    }
}
