/*
 * Shows an information panel with a date, an address, the weather and a map the user cannot move,
 * all filled from the view model. When the view is created, cached last-known data is drawn first.
 * Three coroutines tied to the view lifecycle then collect the address, weather and location
 * states and update the matching views. A failed address or weather result swaps that text for a
 * load button. The make* helpers go through the nullable binding, so calls made after the view is
 * gone do nothing.
 */
package lib.module.cameragps.presentation.informationfragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import model.InformationType
import model.LoadType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.module.cameragps.databinding.CameraGpsLayoutMapAddressWeatherBinding
import org.osmdroid.util.GeoPoint
import extensions.setupMap

class CameraGpsMapAddressWeatherFragment :
    CameraGpsBaseInformationFragment<CameraGpsLayoutMapAddressWeatherBinding>(CameraGpsLayoutMapAddressWeatherBinding::inflate) {


    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews(): CameraGpsLayoutMapAddressWeatherBinding? {

        // If the binding is null, no views are set up and null is returned.
        binding?.let { base ->

            base.map.setupMap()

            // Consume every touch so the map cannot be moved by the user
            base.map.setOnTouchListener { v, event ->
                true
            }

            base.txtDate.text = formatFullDate()

            // This is the retry path: the progress indicator stays until addressState emits again.
            base.txtAddress.setOnLoadClickedListener {
                base.txtAddress.showProgress()
                load(LoadType.ADDRESS)
            }

        }

        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override val type: InformationType
        get() = InformationType.MAP_ADDRESS_WEATHER

    /**
     * An empty address is ignored, so the previous text stays.
     */
    internal fun makeAddressText(address: String) {
        if (address.isNotEmpty()) {
            binding?.txtAddress?.text = address
        }
    }

    /**
     * For example, deg "21" and desc "clear" give "21 clear".
     */
    internal fun makeWeather(deg: String, desc: String) {
        binding?.txtWeather?.text = "$deg $desc"
    }

    internal fun makeMapView(location: GeoPoint) {
        binding?.map?.controller?.let {
            it.setCenter(location)
            // The zoom is reset to 12 on every location update, replacing any earlier zoom.
            it.zoomTo(12.0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        viewModel.lastKnownData?.let {
            val address = it.address
            val weatherData = it.weatherData
            val weatherDesc = it.weatherDesc
            // Cached data is drawn only when all three values are present. Otherwise the panel
            // waits for the flows below.
            if (address != null && weatherData != null && weatherDesc != null) {
                makeAddressText(address)
                makeWeather(deg = weatherData, desc = weatherDesc)
                makeMapView(GeoPoint(it.latitude, it.longitude))
            }
        }



        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.addressState.collectLatest {
                // A null state means no result has arrived yet.
                if (it == null) return@collectLatest
                if (it.isSuccess) {
                    val address = it.getOrNull() ?: return@collectLatest
                    makeAddressText(address)
                } else {
                    binding?.txtAddress?.showLoadButton()

                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.weatherState.collectLatest {
                if (it == null) return@collectLatest
                if (it.isSuccess) {
                    val weatherModel =
                        it.getOrNull() ?: return@collectLatest
                    makeWeather(weatherModel.asCelciusStr(), weatherModel.asDesc())
                } else {
                    binding?.txtWeather?.showLoadButton()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.locationState.collectLatest {
                if (it == null) return@collectLatest
                // A failed result holds no value and returns here, so a failed location leaves the
                // map unchanged and shows no load button.
                val location = it.getOrNull() ?: return@collectLatest

                if (it.isSuccess) {
                    makeMapView(location)
                }

            }
        }


    }
}
