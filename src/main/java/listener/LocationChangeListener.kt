package listener

import android.location.Location

/**
 * Receives the fixes that LocationUpdatesService hands to its registered listeners.
 */
interface LocationChangeListener {
    fun onLocationChanged(location: Location)
}
