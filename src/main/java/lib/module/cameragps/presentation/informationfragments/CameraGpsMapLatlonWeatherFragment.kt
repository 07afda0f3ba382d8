/*
 * Shows an info card with a map, decimal and formatted coordinates, date, time and weather. On
 * view creation it first fills the card from the view model's last known data, then collects the
 * location and weather states in coroutines tied to the view's lifecycle to keep the card current.
 * setupViews prepares the map, blocks touches on it, writes the date and time, and wires the
 * weather load button.
 */
package lib.module.cameragps.presentation.informationfragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import model.InformationType
import model.LoadType
import kotlinx.coroutines.launch
import lib.module.cameragps.databinding.CameraGpsLayoutMapLatlonWeatherBinding
import lib.module.weatherdatamodule.model.WeatherModel
import extensions.setupMap
import org.osmdroid.util.GeoPoint
import app.overlay.MediaOverlayUtils

class CameraGpsMapLatlonWeatherFragment :
    CameraGpsBaseInformationFragment<CameraGpsLayoutMapLatlonWeatherBinding>(
        CameraGpsLayoutMapLatlonWeatherBinding::inflate
    ) {

    override val type: InformationType get() = InformationType.MAP_LATLON_WEATHER

    private fun makeMapView(geoPoint: GeoPoint) {
        // Zoom 12.0 here matches the location collector, so cached and live positions show at the
        // same scale.
        binding?.map?.controller?.apply {
            val startPoint: GeoPoint = geoPoint
            setCenter(startPoint)
            zoomTo(12.0)
        }
    }

    /**
     * Every write is null-safe, so a call after the view is destroyed does nothing.
     */
    internal fun makeLatLonText(latitude: Double, longitude: Double) {
        binding?.txtLatitudeValue?.text =
            latitude.toString()
        binding?.txtLongitudeValue?.text =
            longitude.toString()
        binding?.txtDmsLatitudeValue?.text =
            MediaOverlayUtils.formatCoordinate(latitude)
        binding?.txtDmsLongitudeValue?.text =
            MediaOverlayUtils.formatCoordinate(longitude)
    }

    private fun makeWeather(
        weatherData: String,
        weatherDesc: String
    ) {
        binding?.txtWeatherValue?.text = weatherData
        binding?.txtWeatherDesc?.text = weatherDesc
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.lastKnownData?.apply {
            // Coordinates and the map are filled from cached data only when both weather fields
            // exist; with either missing, the card waits for the location flow.
            if (this.weatherData != null && this.weatherDesc != null) {
                makeWeather(
                    this.weatherData!!,
                    this.weatherDesc!!
                )
                makeLatLonText(this.latitude, this.longitude)
                makeMapView(
                    GeoPoint(
                        this.latitude, this.longitude
                    )
                )
            }
        }
        // Collecting in the view lifecycle scope stops each collector when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.locationState.collect {
                // A null state or a failed result leaves the map and coordinates unchanged.
                val data = it?.getOrNull()
                if (data != null) {
                    binding?.map?.controller?.apply {
                        setCenter(data)
                        zoomTo(12.0)
                    }
                    makeLatLonText(data.latitude, data.longitude)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.weatherState.collect {
                if (it == null) return@collect
                if (it.isSuccess && it.getOrNull() != null) {

                    val data = it.getOrNull()

                    data?.let { weatherModel: WeatherModel ->
                        //convert f to celsius
                        weatherModel.main?.temp?.let { temp ->
                            val celsius = (temp.toDouble() - 32) * 5 / 9
                            binding?.txtWeatherValue?.text = "${celsius.toInt()}°"
                        }
                        // Only the first weather entry's description is shown.
                        weatherModel.weather?.firstOrNull()?.description?.let {
                            binding?.txtWeatherDesc?.text = it
                        }
                    }
                } else {
                    // A failure, or a success with no model, shows the load button.
                    binding?.txtWeatherValue?.showLoadButton()
                }
            }
        }


    }

    override fun setupViews(): CameraGpsLayoutMapLatlonWeatherBinding? = binding?.apply {

        map.setupMap()
        // Returning true consumes every touch, so the user cannot pan or zoom the map.
        map.setOnTouchListener { v, event -> true }

        txtDateValue.text = formatDate()
        txtTimeValue.text = formatTime()

        txtWeatherValue.setOnLoadClickedListener {
            // The progress indicator is shown before the weather request starts.
            txtWeatherValue.showProgress()
            load(LoadType.WEATHER)
        }

    }

}
