package lib.module.cameragps.presentation.informationfragments

import android.content.Context
import android.location.Location
import kotlinx.coroutines.CoroutineScope

interface OutputGenerator {
    fun generateOutput(getOutput: suspend CoroutineScope.() -> Unit)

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
