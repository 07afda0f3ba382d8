/*
 * Inflates the location prompt, reads the navigation arguments once and wires two buttons. Skip
 * pops the back stack. Allow asks the permission helper for location access and, only on a grant,
 * opens the map destination with the same arguments this fragment received.
 */
package module.offlinemap.osmdroid.fragments.seperated

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.helper.ads.library.core.permission.PermissionResult
import com.helper.ads.library.core.permission.PermissionTypes
import com.helper.ads.library.core.permission.createFragmentPermissionHelper
import module.offlinemap.osmdroid.R
import module.offlinemap.osmdroid.databinding.IncludeLocationBinding

/**
 * The "your location" destination: asks for location access; once it is granted the map opens on
 * the user's position. Skip goes back.
 */
class MyLocationFragment : Fragment() {

    /**
     * Built when the fragment is constructed, so the helper already exists before any click asks
     * for permission.
     */
    private val permissionHelper = createFragmentPermissionHelper()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = IncludeLocationBinding.inflate(inflater, container, false)
        // A fragment given no arguments falls back to an empty bundle rather than null.
        val args = MyLocationFragmentArgs.fromBundle(arguments ?: Bundle())
        binding.btnSkip.setOnClickListener { findNavController().navigateUp() }
        binding.btnAllow.setOnClickListener {
            permissionHelper.apply {
                // The result can arrive after the view is gone. The view != null check skips
                // navigation in that case, and any result other than a grant does nothing.
                requestWithRationaleFromFragment(PermissionTypes.LocationPermission()) { result ->
                    if (result == PermissionResult.PermissionGranted && view != null) {
                        // Forwards the arguments unchanged, so the map gets whatever this
                        // destination was opened with.
                        findNavController().navigate(R.id.osmdroidFragment, args.toBundle())
                    }
                }
            }
        }
        return binding.root
    }
}
