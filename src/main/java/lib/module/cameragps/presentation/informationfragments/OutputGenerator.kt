package lib.module.cameragps.presentation.informationfragments

import android.content.Context
import android.location.Location
import com.helper.ads.library.core.utils.SaveResult
import model.MediaType

interface OutputGenerator {
    /** Renders the info card onto the shown media and reports the saved file and its kind. */
    fun generateOutput(resultCallback: (callback: SaveResult, mediaType: MediaType?) -> Unit)

    /**
     * Callbacks default to no-ops, so implementers override only the events they handle.
     */
    fun onLocationLost(location: Location) {

    }

    fun onLocationChanged(location: Location) {

    }

    fun Context.onCoordinatesChanged(latitude: Double, longitude: Double) {

    }
}
