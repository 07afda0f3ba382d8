package lib.module.navigationmodule.presentation

import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.module.navigationmodule.BuildConfig
import lib.module.navigationmodule.R
import lib.module.navigationmodule.domain.model.AddressModel
import mapper.toAddressModel
import navigation.event.NavigationEvent
import navigation.event.SelectionType
import navigation.event.TravelMode
import org.osmdroid.bonuspack.routing.OSRMRoadManager
import org.osmdroid.bonuspack.routing.RoadManager
import org.osmdroid.util.GeoPoint
import app.route.MeanModel
import types.AddressType
import usecase.GetAddressesUC

class NavigatorViewModel : BaseViewModel() {

    // variables

    lateinit var startPointState: MutableLiveData<AddressModel?>
    lateinit var endPointState: MutableLiveData<AddressModel?>


    var roadManagerCar: RoadManager = OSRMRoadManager(context, BuildConfig.VERSION_NAME)
    val roadManagerBike: RoadManager = BRouterRoadManager(context)
    var roadManagerFoot: RoadManager = OSRMRoadManager(context, BuildConfig.VERSION_NAME)


    @Inject
    lateinit var getAddressesUC: GetAddressesUC

    private val _navigatorState = MutableSharedFlow<NavigationEvent>()

    val navigatorState = _navigatorState.asLiveData()

    var lastState: NavigationEvent? = null

    var selection: SelectionType? = null


    init {
        // This works because property initializers run in declaration order before init, so both
        // managers already exist. Car and foot share the OSRM manager type and differ only by this
        // option.
        roadManagerCar.addRequestOption("routeType=car")
        roadManagerFoot.addRequestOption("routeType=pedestrian")
    }


    internal fun reverseGeocode(
        scope: CoroutineScope, lat: Double?, lon: Double?, onEvent: (NavigationEvent) -> Unit
    ) {

        scope.launch {

            // If lat or lon is null, no event is emitted at all.
            lat?.let { latitude ->

                lon?.let { longitude ->

                    val address = getAddress(latitude, longitude)

                    // A failed lookup sends the flow back to RouteRequested and tells the user.
                    if (address == null) {

                        onEvent(NavigationEvent.RouteRequested)
                        Toast.makeText(
                            context, R.string.navigation_module_could_not_get_address, Toast.LENGTH_SHORT
                        ).show()
                        return@launch
                    }

                    // A null selection is handled as SEARCH.
                    when (selection ?: SelectionType.SEARCH) {

                        SelectionType.HOME -> {

                            // an existing home becomes the destination, otherwise this address is stored as home
                            isHomeExist().collectLatest { result ->

                                if (result.isSuccess) {

                                    setEndPointState(result.getOrNull(), true)
                                    onEvent(
                                        if (startPointState.value == null) NavigationEvent.SearchPoint
                                        else NavigationEvent.RouteReady
                                    )
                                } else {

                                    // This runs when the home lookup fails, and the new address is
                                    // stored as home.
                                    val model = address.toAddressModel(AddressType.HOME)
                                    model.addressId = 0
                                    insertAddressUC.execute(model)
                                    onEvent(NavigationEvent.RouteRequested)
                                }
                            }
                        }

                        SelectionType.NORMAL -> {

                            val model = address.toAddressModel(AddressType.NORMAL)
                            // If the mapping yields null, nothing is stored and no event is sent.
                            if (model != null) {
                                model.addressId = 0
                                insertAddressUC.execute(model)
                                onEvent(NavigationEvent.RouteRequested)
                            }
                        }

                        SelectionType.SEARCH -> {

                            val model = address.toAddressModel(AddressType.SEARCH)

                            // The end point is filled first, then the start. Once both are set, a
                            // further search overwrites neither and only reports RouteReady.
                            if (endPointState.value == null) {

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

                        SelectionType.EXTERNAL -> {

                            val model = address.toAddressModel(AddressType.SEARCH)
                            setEndPointState(model, true)
                            // Selection falls back to SEARCH so the next picked point goes through
                            // the search branch.
                            selection = SelectionType.SEARCH
                            onEvent(
                                if (startPointState.value == null) NavigationEvent.SearchPoint
                                else NavigationEvent.RouteReady
                            )
                        }

                        SelectionType.ADD_MORE -> {

                            setAddMoreAddress(address.toAddressModel(AddressType.NORMAL))
                            onEvent(NavigationEvent.AddMoreAddress)
                        }

                        SelectionType.MY_PLACES -> {

                            // Unlike search picks, this end point is never saved as a favourite.
                            setEndPointState(address.toAddressModel(), false)
                            selection = SelectionType.SEARCH
                            onEvent(NavigationEvent.SearchPoint)
                        }
                    }
                }
            }
        }
    }

    internal fun updateStartPoint(scope: CoroutineScope, point: GeoPoint?) {

        scope.launch(Dispatchers.IO) {

            point?.let {

                val address = getAddress(it.latitude, it.longitude)

                // postValue is used because this runs off the main thread. A failed lookup posts
                // null and clears the start point; a null point changes nothing.
                startPointState.postValue(address?.toAddressModel())
            }
        }
    }

    suspend fun setEndPointState(
        address: AddressModel?, saveFavourite: Boolean
    ): Job? = withContext(Dispatchers.IO) {

        address?.let {

            val lat = it.lat
            val lon = it.lon

            // Only an address with addressId -1 and both coordinates is saved. The coordinate
            // lookup keeps an already stored favourite from being inserted twice.
            if (saveFavourite && it.addressId == -1 && lat != null && lon != null) {

                val existFavourite =
                    getAddressesUC.execute(it.lat!!, it.lon!!)
                if (!existFavourite) {
                    it.addressId = 0
                    insertAddressUC.execute(it)
                }
            }

            // LiveData.value may only be set on the main thread. The Job of this launch is what
            // the function returns, or null when address is null.
            launch(Dispatchers.Main) {

                endPointState.value = it
            }
        }
    }


    suspend fun route(
        travelMode: TravelMode, waypoints: ArrayList<GeoPoint>
    ): MeanModel? = withContext(Dispatchers.IO) {

        val roadManager = when (travelMode) {

            TravelMode.CAR -> roadManagerCar
            TravelMode.BIKE -> roadManagerBike
            TravelMode.FOOT -> roadManagerFoot
        }

        // If getRoad yields null, route returns null.
        roadManager.getRoad(waypoints)?.let { road ->

            val remaining = generateDurationCalendar(road.mDuration)

            // mLength is in kilometres; under 1 km it is shown in metres, so 0.4567 becomes
            // "456.70 M" and 2.5 becomes "2.50 KM". String.format uses the default locale, so the
            // decimal separator may be a comma.
            val distance = if (road.mLength < 1) {
                "${String.format("%.2f", road.mLength * 1000)} M"
            } else {
                "${String.format("%.2f", road.mLength)} KM"
            }

            MeanModel(
                mean = travelMode,
                road = road,
                distance = distance,
                hoursLeft = remaining.first,
                minutesLeft = remaining.second
            )
        }
    }

    fun collectState(scope: CoroutineScope, state: NavigationEvent) {

        scope.launch(Dispatchers.IO) {

            // the current state is kept as the last one, except when a route is requested
            if (state != NavigationEvent.RouteRequested && _navigatorState.asLiveData().value != null) {

                lastState = _navigatorState.first()
            }

            _navigatorState.emit(state)
        }
    }


}
