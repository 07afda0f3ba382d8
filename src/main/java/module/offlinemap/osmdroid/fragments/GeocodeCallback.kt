/*
 * Bridges the callback-style Geocoder lookup to a suspended coroutine. The first match goes into
 * the shared Ref and resumes the caller. The map camera then moves to that match, or a not-found
 * toast shows for an empty list. Errors take the empty-list path.
 */
package module.offlinemap.osmdroid.fragments

import android.location.Address
import android.location.Geocoder
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

class GeocodeCallback(
    private val result: Ref.ObjectRef<Address?>,
    private val continuation: Continuation<Address?>,
    private val fragment: OsmdroidFragment,
    private val query: String,
) : Geocoder.GeocodeListener {
    override fun onGeocode(it: MutableList<Address>) {
        result.element = it.firstOrNull()
        // A Continuation may be resumed only once, so a second callback on this instance would
        // throw.
        continuation.resume(result.element)
        val address = result.element
        if (address != null) {
            fragment.moveCameraMap(query, address)
        } else {
            // The toast is shown only while the fragment has a view. With no view lifecycle owner,
            // the null-aware chain skips it.
            fragment.viewLifecycleOwnerLiveData.value?.lifecycleScope?.launch(Dispatchers.Main) {
                Toast.makeText(
                    fragment.requireContext(),
                    "Location Not Found",
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /** A failed lookup ends the search as "not found" instead of leaving it suspended. */
    override fun onError(errorMessage: String?) {
        onGeocode(mutableListOf())
    }
}
