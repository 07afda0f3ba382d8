/*
 * Shows a fixed, non-interactive map and an address text for a location. Stored data from the view
 * model fills the view first. Two flows, collected for the view's lifecycle, then update the
 * address and the map centre. When the address fails, a load button appears, and tapping it shows
 * progress and asks for an address load. Location updates move the map only while no stored data
 * exists.
 */
package lib.module.cameragps.presentation.informationfragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import model.InformationType
import model.LoadType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.module.cameragps.databinding.CameraGpsLayoutMapAddressBinding
import org.osmdroid.util.GeoPoint
import extensions.setupMap

class CameraGpsMapAddressFragment : CameraGpsBaseInformationFragment<CameraGpsLayoutMapAddressBinding>(
    CameraGpsLayoutMapAddressBinding::inflate
) {
    override val type = InformationType.MAP_ADDRESS

    /**
     * An empty address is ignored, so any text already shown is kept.
     */
    private fun makeAddressText(address: String) {
        if (address.isNotEmpty()) {
            binding?.txtAddress?.text = address
        }
    }

    /**
     * Every recentre also resets the zoom to 12.0.
     */
    private fun makeMapView(geoPoint: GeoPoint) {
        binding?.map?.controller?.apply {
            setCenter(geoPoint)
            zoomTo(12.0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.lastKnownData?.let {
            // Stored data centres the map even without an address; the location collector below
            // skips live updates while stored data exists.
            if (it.address != null) {
                makeAddressText(it.address!!)
            }
            makeMapView(GeoPoint(it.latitude, it.longitude))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.addressState.collectLatest {
                // A null state means no result has arrived yet, so it is skipped.
                if (it == null) return@collectLatest
                if (it.isSuccess) {
                    // A success with a null value leaves the current text unchanged.
                    val address = it.getOrNull() ?: return@collectLatest
                    makeAddressText(address)
                }else{
                    // A failed lookup swaps the text for the load button handled in setupViews.
                    binding?.txtAddress?.showLoadButton()
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.locationState.collectLatest {
                val geoPoint = it?.getOrNull() ?: return@collectLatest
                // The check runs on every emission, so stored data that appears later also stops
                // further recentring.
                if(viewModel.lastKnownData != null)return@collectLatest
                makeMapView(geoPoint)
            }
        }
    }

    override fun setupViews(): CameraGpsLayoutMapAddressBinding? {
        return binding?.apply {
            map.setupMap()
            // Consume all touches so the map cannot be moved
            map.setOnTouchListener { _, _ -> true }
            txtDate.text = formatFullDate()
            // Progress shows at once, and the address result then arrives through addressState.
            txtAddress.setOnLoadClickedListener {
                txtAddress.showProgress()
                load(LoadType.ADDRESS)
            }
        }
    }
}
