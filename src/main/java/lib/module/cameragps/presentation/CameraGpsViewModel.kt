/*
 * Holds the camera, location, weather and address state for a GPS camera screen as StateFlows,
 * filled from CameraX, the platform geocoder and a weather repository. A location comes in through
 * getLocation, and the reload methods read it back to fetch the address and weather. allData
 * reports when all three of location, weather and address hold a result. The camera choice and
 * capture type are plain fields, and each switch or change republishes them through
 * requestProcessCameraProvider. Saving goes through the lazily built repository.
 */
package lib.module.cameragps.presentation

import android.app.Application
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Environment
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import provider.RepositoryProvider
import com.helper.ads.library.core.utils.SaveResult
import com.helper.ads.library.core.utils.FileUtils
import com.helper.ads.library.core.utils.runIfBelowTiramisu
import com.helper.ads.library.core.utils.runIfTiramisuOrLater
import model.CameraOutput
import model.MediaType as CaptureType
import model.VideoSaveState
import repository.CameraGpsRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import lib.module.cameragps.domain.model.DBDataModel
import org.osmdroid.util.GeoPoint
import lib.module.weatherdatamodule.model.WeatherModel
import weather.WeatherRepository
import java.io.File
import java.util.Locale
import java.util.concurrent.ExecutionException

internal class CameraGpsViewModel(val app: Application) : AndroidViewModel(app) {

    /**
     * Built on first access, so the provider is only called once addData is collected.
     */
    val repo: CameraGpsRepository
            by lazy { RepositoryProvider.create(application = app) }

    /**
     * Stays Idle until the listener in requestProcessCameraProvider publishes a Bound or Error
     * value.
     */
    private val _stateProcessCameraProvider = MutableStateFlow<CameraOutput>(CameraOutput.Idle)
    /**
     * In all three state flows, null means nothing has arrived yet, while a failed Result still
     * counts as an answer.
     */
    private val _stateAddress = MutableStateFlow<Result<String>?>(null)
    private val _stateWeather = MutableStateFlow<Result<WeatherModel>?>(null)
    private val _stateLocation = MutableStateFlow<Result<GeoPoint>?>(null)

    var result: SaveResult? = null
    var lastKnownData: DBDataModel? = null
    var lastVideoSaveState: VideoSaveState? = null

    var isFirst = true
    var cameraSelector: CameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    var captureType = CaptureType.PHOTO

    fun switchCamera() {
        // Any selector other than the two defaults falls to the front camera.
        cameraSelector = when (cameraSelector) {
            CameraSelector.DEFAULT_BACK_CAMERA -> CameraSelector.DEFAULT_FRONT_CAMERA
            CameraSelector.DEFAULT_FRONT_CAMERA -> CameraSelector.DEFAULT_BACK_CAMERA
            else -> {
                CameraSelector.DEFAULT_FRONT_CAMERA
            }
        }
        // Republishes so the next Bound output carries the new selector.
        requestProcessCameraProvider()
    }

    fun changeCaptureType(type: CaptureType) {
        this.captureType = type
        requestProcessCameraProvider()
    }

    /**
     * Each state starts as null, so this emits false at once. It turns true when all three are
     * non-null, even if some hold failures, so true does not mean every fetch succeeded. Each call
     * builds a new LiveData.
     */
    fun allData() = combine(
        _stateLocation,
        _stateWeather,
        _stateAddress,
    ) { location, weather, address ->
        return@combine (location != null && weather != null && address != null)
    }.asLiveData()

    fun getLocation(location: Location) = viewModelScope.launch {
        _stateLocation.emit(Result.success(GeoPoint(location.latitude, location.longitude)))
    }

    fun requestProcessCameraProvider() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(app.applicationContext)
        // The listener runs on the main executor after the future completes, so get() does not
        // block there. cameraSelector and captureType are read at that moment, not when this
        // method was called.
        cameraProviderFuture.addListener({
            viewModelScope.launch {
                try {
                    _stateProcessCameraProvider.value = CameraOutput.Bound(
                        cameraProvider = cameraProviderFuture.get(),
                        cameraSelector = cameraSelector,
                        captureMode = captureType
                    )
                } catch (e: ExecutionException) {
                    // The provider failed to initialise, so observers get an Error instead of a
                    // Bound output.
                    _stateProcessCameraProvider.emit(CameraOutput.Error(e))
                } catch (e: InterruptedException) {
                    _stateProcessCameraProvider.emit(CameraOutput.Error(e))
                }
            }
        }, ContextCompat.getMainExecutor(app.applicationContext))
    }

    fun getWeatherData(context: Context, lat: Double, long: Double): Job {
        // Catches exceptions thrown by getWeather and records them as a failure on a fresh
        // coroutine, because the failing one has already ended.
        val weatherHandler = CoroutineExceptionHandler { _, e ->
            viewModelScope.launch {
                _stateWeather.emit(Result.failure(e))
            }
        }
        return viewModelScope.launch(Dispatchers.IO + weatherHandler) {
            // first() on a StateFlow returns the current value at once. A stored success skips the
            // fetch, while null or a failure triggers another request.
            val data = _stateWeather.first()
            if (data == null || data.isFailure) {
                val weatherInfo = WeatherRepository.getWeather(context, lat, long)
                _stateWeather.emit(weatherInfo)
            }
        }
    }

    @Suppress("DEPRECATION")
    fun getAddressFromGeoPoint(lat: Double, long: Double, maxResults: Int = 1) {
        val addressHandler = CoroutineExceptionHandler { _, e ->
            viewModelScope.launch {
                _stateAddress.emit(Result.failure(e))
            }
        }
        val geocode = Geocoder(app.applicationContext, Locale.getDefault())
        viewModelScope.launch(Dispatchers.IO + addressHandler) {
            // The listener form of getFromLocation delivers results through onGeocode or onError
            // instead of returning a list.
            runIfTiramisuOrLater {
                geocode.getFromLocation(
                    lat, long, maxResults,
                    object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            publishGeocodeResult(addresses.filterNotNull())
                        }

                        // The message may be null, which gives an Exception with no message.
                        override fun onError(errorMessage: String?) {
                            viewModelScope.launch {
                                _stateAddress.emit(Result.failure(Exception(errorMessage)))
                            }
                        }
                    }
                )
            }
            runIfBelowTiramisu {
                val addressUri = geocode.getFromLocation(lat, long, maxResults)
                // A null list from the blocking call is handled like an empty one.
                val address = addressUri?.filterNotNull() ?: emptyList()
                publishGeocodeResult(address)
            }
        }
    }

    /**
     * Emitting through viewModelScope lets both geocoder callbacks and the IO coroutine feed the
     * flow. An empty list publishes "-" as a success, so allData still counts the address as
     * present. Otherwise only the first line of the first address is kept.
     */
    private fun publishGeocodeResult(addressList: List<Address>) = viewModelScope.launch {
        if (addressList.isEmpty()) {
            _stateAddress.emit(Result.success("-"))
            return@launch
        }
        val address = addressList.first()
        _stateAddress.emit(Result.success(address.getAddressLine(0).toString()))
    }

    fun reloadAddressData() = viewModelScope.launch(Dispatchers.IO) {
        val data = _stateLocation.first()
        // Stops quietly when no location has arrived yet or the stored result is a failure.
        val lat = data?.getOrNull()?.latitude ?: return@launch
        val long = data.getOrNull()?.longitude ?: return@launch
        getAddressFromGeoPoint(lat, long)
    }

    fun reloadWeatherData() = viewModelScope.launch(Dispatchers.IO) {
        val data = _stateLocation.first()
        val lat = data?.getOrNull()?.latitude ?: return@launch
        val long = data.getOrNull()?.longitude ?: return@launch
        // The application is passed as the Context for the weather request.
        getWeatherData(app, lat, long)
    }

    /**
     * A cold flow, so the insert runs again on IO each time it is collected.
     */
    fun addData(dbDataModel: DBDataModel) = flow {
        val response = repo.insert(data = dbDataModel)
        emit(response)
    }.flowOn(Dispatchers.IO)

    // Hands the newest file of the movie and picture folders to the callback; nothing when either folder can't be listed.
    fun getLastSavedUri(fileCallback: (File) -> Unit) = viewModelScope.launch(Dispatchers.IO) {
        @Suppress("DEPRECATION")
        val parent =
            FileUtils.subDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "CameraGps")
        @Suppress("DEPRECATION")
        val fileImages = FileUtils.subDirectory(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CameraGps").listFiles()
        // Movie and picture files are merged and sorted newest first by lastModified. If both
        // folders are empty, the callback is not called.
        val result = fileImages?.let { images -> parent.listFiles()?.plus(images) }
            ?.sortedByDescending { it.lastModified() }?.filterNotNull()?.firstOrNull()
        result?.let {
            // The callback runs on the IO dispatcher, so UI work inside it must switch threads
            // itself.
            fileCallback.invoke(it)
        }
    }

    /**
     * Exposes the mutable flow itself, so callers can also write to it.
     */
    val processCameraProvider: MutableStateFlow<CameraOutput>
        get() = _stateProcessCameraProvider

    val addressState: MutableStateFlow<Result<String>?>
        get() = _stateAddress

    val weatherState: MutableStateFlow<Result<WeatherModel>?>
        get() = _stateWeather

    val locationState: MutableStateFlow<Result<GeoPoint>?>
        get() = _stateLocation
}
