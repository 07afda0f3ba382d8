/*
 * Shows the date, time, weather and coordinates in one information panel. setupViews fills in the
 * date and time and wires the weather field's load button. onViewCreated first shows any cached
 * weather and coordinates from viewModel.lastKnownData. It then collects weatherState and
 * locationState for the view's lifetime and writes each result into the binding.
 */
package lib.module.cameragps.presentation.informationfragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.overlay.MediaOverlayUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.module.cameragps.databinding.CameraGpsLayoutLatlonWeatherBinding
import model.InformationType
import model.LoadType

class CameraGpsLatlonWeatherFragment :
    CameraGpsBaseInformationFragment<CameraGpsLayoutLatlonWeatherBinding>(
        CameraGpsLayoutLatlonWeatherBinding::inflate
    ) {

    override val type: InformationType
        get() = InformationType.LATLON_WEATHER

    override fun setupViews(): CameraGpsLayoutLatlonWeatherBinding? {
        return binding?.apply {
            txtDateValue.text = formatDate()
            txtTimeValue.text = formatTime()
            // A tap swaps the field to a progress state and requests a weather load; the outcome
            // arrives through the weatherState collector below.
            txtWeatherValue.setOnLoadClickedListener {
                txtWeatherValue.showProgress()
                load(LoadType.WEATHER)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Cached coordinates are shown only when both the weather value and its description are
        // present.
        viewModel.lastKnownData?.let { data ->
            data.weatherData?.let { weather ->
                data.weatherDesc?.let { desc ->
                    makeWeather(weatherValue = weather, desc = desc)
                    makeLatLonText(data.latitude, data.longitude)
                }
            }
        }

        // Collection is tied to the view lifecycle, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.weatherState.collectLatest { result ->
                if (result == null) return@collectLatest
                if (result.isSuccess) {
                    val data = result.getOrNull() ?: return@collectLatest
                    data.main?.temp?.let { fahrenheit ->
                        // Fahrenheit to Celsius
                        val celsius = (((fahrenheit - 32) * 5) / 9).toInt()
                        binding?.txtWeatherValue?.text = "$celsius°"
                    }
                    // If there is no description, the new temperature stays next to the previous
                    // description.
                    val weather = data.weather?.firstOrNull()?.description ?: return@collectLatest
                    binding?.txtWeatherDesc?.text = weather
                } else {
                    // A failure replaces the progress indicator with the load button so the user
                    // can retry.
                    binding?.txtWeatherValue?.showLoadButton()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.locationState.collectLatest { result ->
                if (result == null) return@collectLatest
                // Failed location results are ignored and the previous coordinates stay on screen.
                if (result.isSuccess) {
                    val data = result.getOrNull() ?: return@collectLatest
                    makeLatLonText(data.latitude, data.longitude)
                }
            }
        }

    }

    private fun makeWeather(weatherValue: String, desc: String) {
        binding?.txtWeatherValue?.text = weatherValue
        binding?.txtWeatherDesc?.text = desc
    }

    /**
     * Each coordinate is written twice: as its raw decimal string and as the text returned by
     * MediaOverlayUtils.formatCoordinate.
     */
    fun makeLatLonText(lat: Double, lon: Double) {
        binding?.txtLatitudeValue?.text = "$lat"
        binding?.txtLongitudeValue?.text = "$lon"
        binding?.txtDmsLatitudeValue?.text = MediaOverlayUtils.formatCoordinate(lat)
        binding?.txtDmsLongitudeValue?.text = MediaOverlayUtils.formatCoordinate(lon)
    }

}
