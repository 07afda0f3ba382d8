package location

import android.content.Context
import org.osmdroid.views.overlay.mylocation.DirectedLocationOverlay

/** The user's position on the navigation map, with the zoom level it was last shown at. */
class LocationOverlay(context: Context) : DirectedLocationOverlay(context) {
    var zoom: Float = 0f
}
