/*
 * Bridges the API 33 reverse-geocode callback to a coroutine that is waiting for a single nullable
 * Address.
 */
package lib.module.navigationmodule.presentation

import android.location.Address
import android.location.Geocoder.GeocodeListener
import android.os.Build
import androidx.annotation.RequiresApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class ReverseGeocodeListener(val continuation: Continuation<Address?>) : GeocodeListener {
    /**
     * Only the first address is passed on, which fits the single result asked for; an empty list
     * resumes with null.
     */
    override fun onGeocode(addresses: MutableList<Address>) {
        if (addresses.size > 0) {
            continuation.resume(addresses.toList().first())
        } else {
            continuation.resume(null)
        }
    }

    /**
     * Errors also resume with null, so callers treat a failed lookup like an unknown place.
     */
    override fun onError(errorMessage: String?) {
        continuation.resume(null)
    }
}
