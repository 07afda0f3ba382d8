/*
 * Shows the date, time, address and weather for the ADDRESS_WEATHER information type. It fills the
 * views first from the view model's last known data and then from its address and weather flows.
 * Each of the two views has a load button that shows progress and asks for a reload through
 * load(). A failed result puts the load button back.
 */
package lib.module.cameragps.presentation.informationfragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import model.InformationType
import model.LoadType
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.module.cameragps.databinding.CameraGpsLayoutAddressWeatherBinding

class CameraGpsAddressWeatherFragment :
    CameraGpsBaseInformationFragment<CameraGpsLayoutAddressWeatherBinding>(CameraGpsLayoutAddressWeatherBinding::inflate) {

    override val type get() = InformationType.ADDRESS_WEATHER

    override fun setupViews(): CameraGpsLayoutAddressWeatherBinding? {
        return binding?.apply {
            txtDateValue.text  = formatDate()
            txtTimeValue.text  = formatTime()
            txtAddress.setOnLoadClickedListener {
                txtAddress.showProgress()
                load(LoadType.ADDRESS)
            }
            txtWeatherValue.setOnLoadClickedListener {
                txtWeatherValue.showProgress()
                load(LoadType.WEATHER)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cached values are restored only when the address, weather value and description are
        // all non-null; otherwise the views keep their defaults until the flows emit.
        viewModel.lastKnownData?.also { lastKnownData ->
            lastKnownData.address?.also { address ->
                lastKnownData.weatherData?.also { weatherData ->
                    lastKnownData.weatherDesc?.also { weatherDesc ->
                        makeAddressText(address)
                        makeWeather(weatherData, weatherDesc)
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.addressState.collectLatest { resultAddress ->
                resultAddress?.also { result ->
                    if (result.isSuccess) {
                        // A success carrying null leaves the view untouched, so any progress
                        // indicator stays shown.
                        val address = result.getOrNull() ?: return@collectLatest
                        makeAddressText(address)
                    } else {
                        binding?.txtAddress?.showLoadButton()
                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.weatherState.collectLatest { resultWeather ->
                resultWeather?.also { result ->
                    result.getOrNull()?.also { weather ->
                        weather.main?.temp?.also {
                            // convert to C
                            val tmpC = (((it - 32) * 5) / 9).toInt()
                            binding?.txtWeatherValue?.text = "$tmpC\u00B0"
                        }
                        weather.weather?.firstOrNull()?.description?.also {
                            binding?.txtWeatherDesc?.text = it
                        }
                    } ?: kotlin.run {
                        binding?.txtWeatherValue?.showLoadButton()
                    }
                }
            }
        }
    }

    internal fun makeAddressText(address: String) {
        // An empty address is skipped, so the earlier text stays visible.
        if (address.isNotEmpty()) {
            binding?.txtAddress?.text = address
        }
    }

    private fun makeWeather(weatherData: String, weatherDesc: String) {
        binding?.txtWeatherValue?.text = weatherData
        binding?.txtWeatherDesc?.text = weatherDesc
    }
}
