/*
 * Wraps the blocking Geocoder name lookup as a no-argument function that resumes a waiting
 * coroutine with up to five Address matches; invoke blocks its thread and must run only once per
 * continuation.
 */
package lib.module.navigationmodule.presentation

import android.location.Address
import android.location.Geocoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

// Synchronous lookup used where the listener-based Geocoder API is not available
class BlockingForwardGeocode(
    val geocoder: Geocoder,
    private val address: String,
    private val continuation: Continuation<List<Address>>
) :
    () -> Unit {
    override fun invoke() {
        // A null result from the geocoder becomes an empty list, so the continuation never
        // receives null.
        val fromLocationName = geocoder.getFromLocationName(
            address, 5,
        ) ?: emptyList()
        if (fromLocationName.isNotEmpty()) {
            continuation.resume(fromLocationName)
        } else {
            continuation.resume(emptyList())
        }
    }
}
