/*
 * Bridges the API 33 Geocoder callback to a coroutine that is waiting for a list of addresses.
 */
package lib.module.navigationmodule.presentation

import android.location.Address
import android.location.Geocoder.GeocodeListener
import android.os.Build
import androidx.annotation.RequiresApi
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class GeocodeResultListener(val continuation: Continuation<List<Address>>) : GeocodeListener {
    override fun onGeocode(addressList: MutableList<Address>) {
        // The coroutine resumes with a read-only copy of the matches, or with an empty list when
        // none came back.
        return if (addressList.toList().isNotEmpty()) {
            continuation.resume(addressList.toList())
        } else {
            continuation.resume(emptyList())
        }
    }

    /**
     * The error message is dropped and the coroutine resumes with an empty list, so a failure
     * looks the same as finding nothing.
     */
    override fun onError(errorMessage: String?) {
        continuation.resume(emptyList())
    }
}
