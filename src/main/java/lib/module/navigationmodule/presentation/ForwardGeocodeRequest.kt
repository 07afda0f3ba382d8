/*
 * Starts an asynchronous name lookup on API 33 and later for at most five matches. It returns at
 * once; GeocodeResultListener resumes the stored continuation when the results or an error arrive.
 */
package lib.module.navigationmodule.presentation

import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.annotation.RequiresApi
import kotlin.coroutines.Continuation

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class ForwardGeocodeRequest(
    val geocoder: Geocoder,
    private val address: String,
    private val continuation: Continuation<List<Address>>
) :
    () -> Unit {
    override fun invoke() {
        geocoder.getFromLocationName(
            address, 5,
            0.0, 0.0, 0.0, 0.0, GeocodeResultListener(
                continuation
            )
        )
    }
}
