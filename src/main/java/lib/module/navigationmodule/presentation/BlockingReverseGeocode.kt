/*
 * Wraps the blocking reverse geocode as a no-argument function that resumes a waiting coroutine
 * with the single nearest Address for a latitude and longitude.
 */
package lib.module.navigationmodule.presentation

import android.location.Address
import android.location.Geocoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Keeps the explicit null check instead of an elvis expression.
 */
@Suppress("FoldInitializerAndIfToElvis")
class BlockingReverseGeocode(
    val geocoder: Geocoder,
    private val latitude: Double,
    private val longitude: Double,
    private val model: NavigatorViewModel,
    private val continuation: Continuation<Address?>
) : () -> Unit {
    override fun invoke() {
        // Only one result is requested, so first() is that match; invoke blocks its calling thread
        // until the geocoder answers.
        val fromLocation = geocoder.getFromLocation(
            latitude,
            longitude,
            1,
        )
        // A null result and an empty list both resume with null, so callers get one signal for no
        // address.
        if (fromLocation != null) {
            if (fromLocation.size > 0) {
                continuation.resume(fromLocation.toList().first())
            } else {
                continuation.resume(null)
            }
        } else {
            continuation.resume(null)
        }
    }
}
