package locationresult

import android.location.Location

/**
 * What BaseLocationActivity and BaseLocationFragment report: the permission is granted (Granted,
 * then LocationFound for each fix), the IP fallback ran (LocationFallbackFound or NotFound), or
 * there was no network for it (LocationUnavailable).
 */
sealed class LocationResult {
    sealed class LocationStatus : LocationResult() {
        data class LocationFound(val location: Location) : LocationStatus()

        companion object Granted : LocationStatus()
    }
}

sealed class LocationFallbackResult : LocationResult() {
    companion object NotFound : LocationFallbackResult()
}

data class LocationFallbackFound(val location: Location) : LocationFallbackResult()

object LocationUnavailable : LocationResult()
