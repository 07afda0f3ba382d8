/*
 * Starts a non-blocking reverse geocode of one coordinate pair on API 33 and later, limited to one
 * result. invoke returns at once, and ReverseGeocodeListener resumes the continuation later.
 */
package lib.module.navigationmodule.presentation

import android.location.Address
import android.location.Geocoder
import android.os.Build
import androidx.annotation.RequiresApi
import kotlin.coroutines.Continuation

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
class ReverseGeocodeRequest(
    val geocoder: Geocoder,
    private val latitude: Double,
    private val longitude: Double,
    private val continuation: Continuation<Address?>
) : () -> Unit {
    override fun invoke() {
        geocoder.getFromLocation(
            latitude,
            longitude,
            1,
            ReverseGeocodeListener(
                continuation
            )
        )
    }
}
