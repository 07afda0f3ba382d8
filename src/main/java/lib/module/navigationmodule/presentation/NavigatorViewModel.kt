/*
 * Holds the state of a map navigation screen: the chosen travel mode, the start and end addresses,
 * the drawn route, trip statistics and the current screen event. A tapped or searched point goes
 * through reverseGeocode. It turns the coordinates into an Address with the platform Geocoder and,
 * by the current selection, stores it or makes it the start or end point. It then reports the next
 * NavigationEvent to a callback. Once both points are set, selectPoints records the route
 * parameters, and generateMeanModel asks the RouteManager for the selected mode for a road and
 * posts a MeanModel with arrival time, duration and length through drawRouteState. LiveData fields
 * are written with value on the main thread and with postValue from IO coroutines.
 */
package lib.module.navigationmodule.presentation

import android.widget.Toast
import app.address.AddressType
import app.navigation.toAddressModel
import address.usecase.DeleteAddressUseCase
import address.usecase.GetAddressesUseCase
import address.usecase.InsertAddressUseCase
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.helper.ads.library.core.R
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.runIfBelowTiramisu
import com.helper.ads.library.core.utils.runIfTiramisuOrLater
import com.module.librarybaseui.utils.isNetworkAvailable
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import androidx.lifecycle.asFlow
import navigation.model.Poi
import lib.module.weatherdatamodule.model.WeatherModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.module.navigationmodule.R as NavR
import lib.module.navigationmodule.domain.model.AddressModel
import lib.module.navigationmodule.domain.model.PoiCategoryModel
import navigation.event.NavigationEvent
import navigation.event.SelectionType
import navigation.event.TravelMode
import app.navigation.NavigationParameters
import app.navigation.TripHistory
import app.navigation.distanceInUnit
import app.route.MeanModel
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import poi.PoiSearcher
import poi.isInBox
import radar.model.RadarModel
import radar.usecase.RadarGetUseCase
import routing.RouteManager
import weather.WeatherRepository

/**
 * Takes the application context for Geocoder, RouteManager, POI and weather calls, plus use cases
 * for radar lookups and for reading, inserting and deleting stored addresses.
 */
class NavigatorViewModel(
    private val context: Context,
    private val radarGetUC: RadarGetUseCase,
    private val insertAddressUC: InsertAddressUseCase,
    private val getAddressesUC: GetAddressesUseCase,
    private val deleteAddressUc: DeleteAddressUseCase,
) : ViewModel() {

    /**
     * Last Geocoder and query passed to get; both are stored there before the lookup runs.
     */
    private var geoCoder: Geocoder? = null
    private var locationName: String = ""


    //for save search address
    var addMoreAddress: AddressModel? = null
    /**
     * Title given to addMoreAddress when insertAddress stores it; addMoreAddress itself is filled
     * by the ADD_MORE branch of reverseGeocode.
     */
    var addMoreAddressName: String = ""


    var selectedMeanModel: MeanModel? = null
    var calculatedMeans: List<MeanModel>? = null

    // current user location in geopoint
    var currentLocation: GeoPoint? = null

    // current navigation state
    var lastState: NavigationEvent? = null

    // select point type
    var selection: SelectionType? = null

    /**
     * Set back to true by setRequestLocationState each time a location request is raised.
     */
    var isFirstEnter = true

    /**
     * Start, end and road mode of the route last chosen; written by selectPoints and read by
     * calculateTotalDistance for its start point.
     */
    var lastDrawedRoute: NavigationParameters? = null

    var firstInit = true

    var isCenterEnabled = false

    var configKeys: ConfigKeys? = null
    /**
     * Accumulates trip statistics: updateTripData adds to its counters while navigation runs and
     * calculateTotalDistance writes totalDistance.
     */
    val tripHistory = TripHistory()
    /**
     * Route result for the UI: the MeanModel or null on failure, a string resource id, and the
     * isNavigation flag passed to generateMeanModel.
     */
    val drawRouteState: MutableLiveData<Triple<MeanModel?, Int, Boolean>?> = MutableLiveData(null)
    /**
     * Chosen start and end addresses; checkPoints needs both non-null and selectPoints reads both
     * with !!, so both must be set before it is called.
     */
    val startPointState: MutableLiveData<AddressModel?> = MutableLiveData(null)
    val endPointState: MutableLiveData<AddressModel?> = MutableLiveData(null)

    /**
     * Replay of 1 keeps the latest event, so first() in canShowWeather and the isX checks returns
     * it at once; before any event is emitted those calls suspend until one arrives.
     */
    private val _navigatorState = MutableSharedFlow<NavigationEvent>(1)
    val navigatorState: MutableSharedFlow<NavigationEvent> get() = _navigatorState
    /**
     * Each travel mode has its own RouteManager, built on first use by lazy and configured with
     * that mode's road mode; getRoadManagerByMean picks among them.
     */
    val roadManagerCar: RouteManager by lazy {
        RouteManager(context, "${context.packageName}BIKE").apply {
            setRoadMode(TravelMode.CAR.roadMode())
        }
    }
    val roadManagerBike: RouteManager by lazy {
        RouteManager(context, "${context.packageName}BIKE").apply {
            setRoadMode(TravelMode.BIKE.roadMode())
        }
    }
    val roadManagerFoot: RouteManager by lazy {
        RouteManager(context, "${context.packageName}FOOT").apply {
            setRoadMode(TravelMode.FOOT.roadMode())
        }
    }

    /**
     * No replay and no buffer: getRadarData's emit waits for current collectors, and a value
     * emitted while nobody collects is dropped.
     */
    private val _radarListState = MutableSharedFlow<Pair<Location, List<RadarModel>>>()
    val radarListState: MutableSharedFlow<Pair<Location, List<RadarModel>>>
        get() = _radarListState
    /**
     * Travel mode used by generateMeanModel and selectPoints; starts at CAR, and as a StateFlow it
     * does not re-notify when setMeanState sets the same mode again.
     */
    private val _selectedMeanState = MutableStateFlow(TravelMode.CAR)
    val selectedMeanState: MutableStateFlow<TravelMode> get() = _selectedMeanState
    private val _currentLocationState = MutableLiveData<GeoPoint>()
    val currentLocationState: MutableLiveData<GeoPoint> get() = _currentLocationState
    private val _requestLocationState = MutableLiveData<Boolean>()
    /**
     * Marker positions of the route ends: generateMeanModel posts the first waypoint as start and
     * the second as target, or null when there are fewer.
     */
    val startLocationPositionState = MutableLiveData<GeoPoint>()
    val targetLocationPositionState = MutableLiveData<GeoPoint>()

    /**
     * Reverse-geocodes one coordinate to a single Address, resuming with null when there is no
     * network, no Geocoder backend, an error callback or an IOException. Of the two version-gated
     * branches, one uses the listener form of getFromLocation and resumes from its callback, the
     * other calls the blocking form and resumes directly.
     */
    private suspend fun getAddress(lat: Double, lon: Double): Address? =
        suspendCoroutine { cont ->
            if (isNetworkAvailable(context)) {
                val geocoder = Geocoder(context, Locale.getDefault())
                println("geocoder:$geocoder")
                if (Geocoder.isPresent()) {
                    try {
                        runIfTiramisuOrLater {
                            geocoder.getFromLocation(lat, lon, 1, object : Geocoder.GeocodeListener {
                                override fun onGeocode(addressList: MutableList<Address>) {
                                    // Only the first match is kept because maxResults is 1; an
                                    // empty list resumes with null.
                                    cont.resume(addressList.firstOrNull())
                                }

                                override fun onError(errorMessage: String?) {
                                    cont.resume(null)
                                }
                            })
                        }
                        runIfBelowTiramisu {
                            cont.resume(geocoder.getFromLocation(lat, lon, 1)?.firstOrNull())
                        }
                    } catch (e: IOException) {
                        cont.resume(null)
                    }
                } else cont.resume(null)
            } else cont.resume(null)
        }

    /**
     * The radar use case takes longitude before latitude; the lookup runs on Dispatchers.IO and
     * passes limit through, 5 by default.
     */
    suspend fun getNearestRadar(
        longitude: Double,
        latitude: Double,
        limit: Int = 5
    ): List<RadarModel> {
        return withContext(Dispatchers.IO) {
            radarGetUC.getRadar(longitude, latitude, limit)
        }
    }

    /**
     * Forward-geocodes a place name to up to four addresses, storing the Geocoder and query in
     * fields first. Each failure path (no network, no backend, an error callback or an
     * IOException) resumes with an empty list instead of throwing, so callers only check for
     * emptiness.
     */
    suspend fun get(geoCoder: Geocoder, locationName: String): List<Address> =
        suspendCoroutine { cont ->
            this.geoCoder = geoCoder
            this.locationName = locationName
            if (isNetworkAvailable(context)) {
                if (Geocoder.isPresent()) {
                    println("getLocationList runCatching")
                    println("geoCoder = [$geoCoder], locationName = [$locationName]")
                    try {
                        runIfTiramisuOrLater {
                            geoCoder.getFromLocationName(locationName, 4, object : Geocoder.GeocodeListener {
                                override fun onGeocode(addressList: MutableList<Address>) {
                                    println("addressList = [$addressList]")
                                    cont.resume(addressList.takeIf { !it.isNullOrEmpty() } ?: listOf())
                                }

                                override fun onError(errorMessage: String?) {
                                    cont.resume(listOf())
                                }
                            })
                        }
                        runIfBelowTiramisu {
                            cont.resume(
                                geoCoder.getFromLocationName(locationName, 4)
                                    ?.takeIf { !it.isNullOrEmpty() } ?: listOf()
                            )
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        cont.resume(listOf())
                    }
                } else cont.resume(listOf())
            } else cont.resume(listOf())
        }


    /**
     * Exhaustive when over TravelMode, so a new mode needs its own RouteManager branch here.
     */
    private fun getRoadManagerByMean(mean: TravelMode) = when (mean) {
        TravelMode.CAR -> roadManagerCar
        TravelMode.BIKE -> roadManagerBike
        TravelMode.FOOT -> roadManagerFoot
    }

    /**
     * Builds a pair of arrival clock time and compact duration from a route duration in seconds.
     * The duration keeps only non-zero parts: 3900 s gives 0 days, 1 hour and 5 minutes, so "1h 5m
     * "; 90000 s gives "1d 1h ". The arrival time is now plus the seconds on the device calendar,
     * zero-padded to HH:mm, so 09:05 rather than 9:5.
     */
    private fun generateDurationCalendar(seconds: Double): Pair<String, String> {
        val duration: Duration = seconds.toDuration(DurationUnit.SECONDS)
        var durationString = ""
        val dayPlural = duration.inWholeDays
        val hourPlural = (duration.inWholeHours % 24).toInt()
        val minutePlural = (duration.inWholeMinutes % 60).toInt()
        val displayDays = "${dayPlural}d "
        val displayHours = "${hourPlural}h "
        val displayMinutes = "${minutePlural}m "

        var time = ""

        if (dayPlural != 0L) durationString += displayDays
        if (hourPlural != 0) durationString += displayHours
        if (minutePlural != 0) durationString += displayMinutes

        // nothing collected means zero minutes, shown as "0m "
        if (durationString.isEmpty()) {
            time = displayMinutes
        }

        val cal: Calendar = Calendar.getInstance()
        // Seconds are truncated to Int here, so fractions of a second do not move the clock.
        cal.add(Calendar.SECOND, seconds.toInt())
        val h = cal.get(Calendar.HOUR_OF_DAY)
        val min = cal.get(Calendar.MINUTE)
        val hour = h.let { if (it < 10) "0$it" else it.toString() }
        val mintue = min.let { if (it < 10) "0$it" else it.toString() }

        return Pair("$hour:$mintue", time.takeIf { it.isNotEmpty() } ?: durationString)
    }


    /**
     * Returns a Deferred the caller awaits for the road over the waypoints, computed by the given
     * mode's RouteManager on Dispatchers.IO and cancelled with the ViewModel.
     */
    fun calculateRoute(meanModel: TravelMode, waypoints: ArrayList<GeoPoint>) =
        viewModelScope.async(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
            getRoadManagerByMean(meanModel).getRoad(waypoints)
        }

    /**
     * Runs only when both a drawn route start and the current location are known; the unit follows
     * isKmh through distanceUnit.
     */
    fun calculateTotalDistance() = lastDrawedRoute?.startPoint?.let {
        currentLocation?.let { currentLocation ->
            tripHistory.totalDistance = it.distanceInUnit(
                currentLocation.latitude,
                currentLocation.longitude,
                distanceUnit.toString()
            )
        }
    }

    /**
     * False only while the latest event is PoiReset or PoiError; suspends until an event has been
     * emitted.
     */
    suspend fun canShowWeather(): Boolean = navigatorState.first().run {
        this != NavigationEvent.PoiReset && this != NavigationEvent.PoiError
    }

    /**
     * @return true if every thing is ok
     */
    suspend fun checkPoints(): Boolean = withContext(Dispatchers.Main) {
        // if it has end
        if (startPointState.value != null && endPointState.value != null) {
            true
        } else {
            false
        }
    }

    fun deleteAddress(item: AddressModel) = viewModelScope.launch {
        deleteAddressUc.delete(item)
    }

    fun deleteAllSearchedAddresses() = viewModelScope.launch {
        deleteAddressUc.deleteAll()
    }


    /**
     * Computes a road for the waypoints with the currently selected travel mode and posts the
     * result to drawRouteState, tagged with isNavigation for the observer. Any exception on the IO
     * coroutine reaches the handler, which posts a null model with the unknown_error message
     * instead.
     */
    fun generateMeanModel(
        waypoints: ArrayList<GeoPoint>,
        isNavigation: Boolean
    ) = viewModelScope.launch(
        Dispatchers.IO +
                CoroutineExceptionHandler { _, _ ->
                    drawRouteState.postValue(Triple(null, R.string.unknown_error, isNavigation))
                }
    ) {
        selectedMeanState.value.also {
            getRoadManagerByMean(it).getRoad(waypoints)?.let { road ->
                var duration = generateDurationCalendar(road.mDuration)
                // mLength is treated as kilometres: 0.456 becomes "456.00 M" and 12.3456 becomes
                // "12.35 KM"; format uses the default locale, so the decimal separator can differ.
                val length =
                    if (road.mLength < 1) "${"%.2f".format(road.mLength * 1000)} M" else "${
                        "%.2f".format(road.mLength)
                    } KM"
                drawRouteState.postValue(
                    Triple(
                        MeanModel(
                            mean = it,
                            arriveTime = duration.first,
                            duration = duration.second,
                            length = length,
                            road = road
                        ),
                        R.string.unknown_error,
                        isNavigation
                    )
                )
                // Waypoint 0 is the start marker and waypoint 1 the target; with a single waypoint
                // the target is posted as null.
                startLocationPositionState.postValue(waypoints.firstOrNull())
                targetLocationPositionState.postValue(waypoints.drop(1).firstOrNull())
            }
        } ?: drawRouteState.postValue(
            Triple(
                null,
                NavR.string.navigation_module_mean_is_not_valid,
                isNavigation
            )
        )
    }


    /**
     * Passes straight through to the address use case; the recent list is limited to SEARCH type
     * addresses.
     */
    fun getAllAddresses() = getAddressesUC.getAllAddresses()
    fun getRecentAddresses() = getAddressesUC.getAddressesFlow(AddressType.SEARCH)
    fun getUserAddress() = getAddressesUC.getUserAddresses()

    /**
     * Cold flow: each collection runs one weather request and emits its Result, on the collector's
     * dispatcher since no flowOn is applied.
     */
    fun getWeatherData(location: Location): Flow<Result<WeatherModel>> = flow {
        emit(
            WeatherRepository.getWeather(
                context,
                location.latitude,
                location.longitude
            )
        )
    }

    /**
     * Fetches the five nearest radars and emits them paired with the location they were queried
     * for, so observers can relate the list to a position.
     */
    suspend fun getRadarData(location: Location) = radarGetUC.getRadar(
        location.longitude,
        location.latitude,
        5
    ).let {
        _radarListState.emit(location to it)
    }

    /**
     * Both units follow isKmh at the time of reading; calculateTotalDistance passes distanceUnit
     * to distanceInUnit.
     */
    val distanceUnit: CharSequence get() = if (isKmh) "km" else "mil"
    val speedUnit: CharSequence get() = if (isKmh) "km/h" else "mp/h"


    var speedMil = 0
    var speedKm = 0
    /**
     * Defaults to metric; changing it changes both unit getters on their next read.
     */
    var isKmh = true

    /**
     * Stores the address picked in the ADD_MORE flow under the title in addMoreAddressName; does
     * nothing if no address has been picked.
     */
    fun insertAddress() {
        addMoreAddress?.let {
            it.title = addMoreAddressName
            viewModelScope.launch {
                // addressId is set to 0 before each insert in this class, as in reverseGeocode and
                // setEndPointState.
                it.addressId = 0
                insertAddressUC.insert(it)
            }
        }

    }

    /**
     * Emits one Result: success with a null value when any address is stored, failure otherwise,
     * so collectors branch on isSuccess; the check runs on Dispatchers.IO.
     */
    fun isAnyAddressExist() =
        flow {
            if (getAddressesUC.isAnyAddressExist()) {
                emit(Result.success(null))
            } else {
                emit(Result.failure(Exception("doesnt exist")))
            }
        }.flowOn(Dispatchers.IO)

    /**
     * Callback form of the same check, run on viewModelScope, so the actions run on its main
     * dispatcher.
     */
    fun isAnyExist(existAction: () -> Unit, nonExistAction: () -> Unit) = viewModelScope.launch {
        if (getAddressesUC.isAnyAddressExist()) {
            existAction()
        } else {
            nonExistAction()
        }
    }

    /**
     * Succeeds with the last stored HOME address when there is one and fails otherwise; the HOME
     * branch of reverseGeocode relies on this split.
     */
    fun isHomeExist(): Flow<Result<AddressModel?>> = flow {
        getAddressesUC.getAddressesByType(AddressType.HOME).lastOrNull()?.let {
            emit(Result.success(it))
        } ?: emit(Result.failure(Exception("null")))

    }.flowOn(Dispatchers.IO)

    /**
     * Each check reads the replayed latest event and suspends until there is one; updateTripData
     * uses isNavigationStarted to gate its counting.
     */
    suspend fun isNavigationStarted() = navigatorState.first() is NavigationEvent.NavigationStarted
    suspend fun isRouteShowing() = navigatorState.first() is NavigationEvent.PoiReset
    suspend fun isSelectPoint() = navigatorState.first() is NavigationEvent.PoiError
    fun requestLocationState() = _requestLocationState

    /**
     * Clears both points in main-thread coroutines, since LiveData.value may only be set on the
     * main thread.
     */
    fun resetPoints() {
        viewModelScope.launch {
            startPointState.value = null
        }
        viewModelScope.launch {
            endPointState.value = null
        }
    }

    /**
     * Shows LocationLost as the interim state, then on Dispatchers.IO searches up to 50 POIs of
     * the category in the box, converts them to Poi, keeps only those inside the box and emits
     * PoiFound with the list. If the search throws, the handler emits PoiFound with an empty list,
     * so the screen still gets a result event.
     */
    fun searchPoi(
        poi: PoiCategoryModel,
        boundingBox: BoundingBox
    ) {
        setNavigatiorState(
            NavigationEvent.LocationLost
        )
        viewModelScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
                setNavigatiorState(NavigationEvent.PoiFound(listOf(), poi))
            }
        ) {
            // first get point of interest points
            PoiSearcher.searchPois(
                context.packageName,
                boundingBox,
                listOf(poi.categoryId),
                50
            ).map { Poi(it.name, it.address, it.point) }.filter {
                isInBox(boundingBox, it)
            }
                .toMutableList()
                .let {
                    setNavigatiorState(
                        NavigationEvent.PoiFound(
                            it, poi
                        )
                    )
                }
        }
    }

    /**
     * Looks the point up and files it by [selection]; [afterSelection] gets the next screen state.
     */
    fun selectLocation(latitude: Double?, longitude: Double?, afterSelection: (NavigationEvent) -> Unit) =
        reverseGeocode(viewModelScope, latitude, longitude, afterSelection)

    /**
     * Precondition: startPointState and endPointState are both set, for example after checkPoints
     * returned true; otherwise the !! reads throw. Runs on Main because it reads LiveData values.
     */
    suspend fun selectPoints() {
        withContext(Dispatchers.Main) {
            val mean = selectedMeanState.value
            lastDrawedRoute = NavigationParameters(
                startPointState.value!!,
                endPointState.value!!,
                mean.roadMode()
            )
        }
    }

    /**
     * Does nothing when either coordinate is null. Otherwise it resolves the address on
     * Dispatchers.IO; if that fails it reports RouteRequested and shows a short toast. A found
     * address is handled by selection, with SEARCH used when selection is null, and each branch
     * passes its next event to onEvent.
     */
    internal fun reverseGeocode(
        scope: CoroutineScope, lat: Double?, lon: Double?, onEvent: (NavigationEvent) -> Unit
    ) {

        scope.launch {

            lat?.let { latitude ->

                lon?.let { longitude ->

                    val address = withContext(Dispatchers.IO) { getAddress(latitude, longitude) }

                    if (address == null) {

                        onEvent(NavigationEvent.RouteRequested)
                        Toast.makeText(
                            context, R.string.navigation_module_could_not_get_address, Toast.LENGTH_SHORT
                        ).show()
                        return@launch
                    }

                    when (selection ?: SelectionType.SEARCH) {

                        SelectionType.HOME -> {

                            // an existing home becomes the destination, otherwise this address is stored as home
                            isHomeExist().collectLatest { result ->

                                if (result.isSuccess) {

                                    // An existing home becomes the end point; setEndPointState
                                    // only saves a model whose addressId is -1.
                                    setEndPointState(result.getOrNull(), true)
                                    // Without a start point the user still has to pick one, so
                                    // SearchPoint; with both points set the route is ready.
                                    onEvent(
                                        if (startPointState.value == null) NavigationEvent.SearchPoint
                                        else NavigationEvent.RouteReady
                                    )
                                } else {

                                    // The resolved address becomes the stored home and no route
                                    // point changes; RouteRequested is reported instead.
                                    val model = address.toAddressModel(AddressType.HOME)
                                    model.addressId = 0
                                    insertAddressUC.insert(model)
                                    onEvent(NavigationEvent.RouteRequested)
                                }
                            }
                        }

                        // NORMAL saves the address without touching the route points; a null model
                        // is skipped and no event is reported.
                        SelectionType.NORMAL -> {

                            val model = address.toAddressModel(AddressType.NORMAL)
                            if (model != null) {
                                model.addressId = 0
                                insertAddressUC.insert(model)
                                onEvent(NavigationEvent.RouteRequested)
                            }
                        }

                        SelectionType.SEARCH -> {

                            val model = address.toAddressModel(AddressType.SEARCH)

                            // SEARCH fills the end point first, then the start point; with both
                            // already set it only reports RouteReady and drops the new address.
                            // Example: with start and end empty, this address becomes the end and
                            // SearchPoint follows; the next search sets the start and gives
                            // RouteReady.
                            if (endPointState.value == null) {

                                // setEndPointState returns only after its main-thread child ran,
                                // so endPointState is set before the checks below read it.
                                setEndPointState(model, true)
                                onEvent(
                                    if (startPointState.value == null) NavigationEvent.SearchPoint
                                    else NavigationEvent.RouteReady
                                )
                            } else if (startPointState.value == null) {

                                setStartPointState(model)
                                onEvent(
                                    if (endPointState.value == null) NavigationEvent.SearchPoint
                                    else NavigationEvent.RouteReady
                                )
                            } else {

                                onEvent(NavigationEvent.RouteReady)
                            }
                        }

                        // EXTERNAL sets the end point like SEARCH but unconditionally, then
                        // switches selection to SEARCH so the next pick fills the start.
                        SelectionType.EXTERNAL -> {

                            val model = address.toAddressModel(AddressType.SEARCH)
                            setEndPointState(model, true)
                            selection = SelectionType.SEARCH
                            onEvent(
                                if (startPointState.value == null) NavigationEvent.SearchPoint
                                else NavigationEvent.RouteReady
                            )
                        }

                        // ADD_MORE only holds the address for insertAddress; nothing is saved
                        // until that call.
                        SelectionType.ADD_MORE -> {

                            addMoreAddress = address.toAddressModel(AddressType.NORMAL)
                            onEvent(NavigationEvent.AddMoreAddress)
                        }

                        // MY_PLACES sets the end point without saving it, then reports SearchPoint
                        // even if a start point is already set.
                        SelectionType.MY_PLACES -> {

                            setEndPointState(address.toAddressModel(), false)
                            selection = SelectionType.SEARCH
                            onEvent(NavigationEvent.SearchPoint)
                        }
                    }
                }
            }
        }
    }

    /**
     * Reverse-geocodes the point on Dispatchers.IO and posts the result as the start address; a
     * null point does nothing, and a failed lookup posts null, which clears the start.
     */
    internal fun updateStartPoint(scope: CoroutineScope, point: GeoPoint?) {

        scope.launch(Dispatchers.IO) {

            point?.let {

                val address = getAddress(it.latitude, it.longitude)

                startPointState.postValue(address?.toAddressModel())
            }
        }
    }

    /**
     * Stores the model first when saveFavourite is true, addressId is -1 and both coordinates are
     * set, unless getAddressesUC.execute reports an existing entry at those coordinates. Then it
     * sets endPointState on the main thread. Returns the launched Job, or null for a null address;
     * because withContext waits for its children, endPointState is already set when the call
     * returns.
     */
    suspend fun setEndPointState(
        address: AddressModel?, saveFavourite: Boolean
    ): Job? = withContext(Dispatchers.IO) {

        address?.let {

            val lat = it.latitude
            val lon = it.longitude

            if (saveFavourite && it.addressId == -1 && lat != null && lon != null) {

                val existFavourite =
                    getAddressesUC.execute(lat, lon)
                if (!existFavourite) {
                    it.addressId = 0
                    insertAddressUC.insert(it)
                }
            }

            launch(Dispatchers.Main) {

                endPointState.value = it
            }
        }
    }


    /** The user's position as it changes. */
    val latestLocation: Flow<GeoPoint> get() = currentLocationState.asFlow()

    /**
     * Must be called on the main thread, as it sets value directly; null is stored as is.
     */
    fun setCurrentLocationState(point: GeoPoint?) {
        _currentLocationState.value = point
    }

    /**
     * Raising the request also marks the next location fix as a first entry through isFirstEnter.
     */
    fun setRequestLocationState() {
        isFirstEnter = true
        _requestLocationState.value = true
    }

    fun setMeanState(mean: TravelMode) = viewModelScope.launch {
        _selectedMeanState.emit(mean)
    }

    /**
     * Emits on viewModelScope and returns the Job; with replay 1 the event also becomes what later
     * first() calls see.
     */
    fun setNavigatiorState(state: NavigationEvent) = viewModelScope.launch {
        _navigatorState.emit(state)
    }

    /**
     * Two overloads: this one moves the start marker position, the AddressModel one sets the start
     * address.
     */
    fun setStartPointState(point: GeoPoint?) = viewModelScope.launch {
        startLocationPositionState.value = point
    }

    fun setStartPointState(model: AddressModel?) = viewModelScope.launch {
        startPointState.value = model
    }


    /**
     * Counts a fix and updates speed stats only while the latest event is NavigationStarted;
     * speedSum divided by locationChangeCount gives the mean speed. Location.speed is in metres
     * per second.
     */
    fun updateTripData(location: Location) = viewModelScope.launch {
        if (isNavigationStarted()) {
            tripHistory.locationChangeCount += 1
            if (location.speed > tripHistory.maxSpeed) tripHistory.maxSpeed = location.speed
            tripHistory.speedSum += location.speed
        }
    }
}
