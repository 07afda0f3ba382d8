/*
 * Shows an osmdroid map with current and target markers and links every control to the
 * activity-scoped NavigatorViewModel. Taps, the done button and the travel-mode radios turn into
 * view-model calls. The route result, the current location and several flows come back as
 * observers that redraw markers, texts and the route card. Each location fix feeds the view
 * model's position, trip figures and radar lookup, and the weather once. markerManager exists only
 * between onViewCreated and onDestroyView. The view model's firstInit flag makes the opening
 * selection happen once per activity, not once per view.
 */
package lib.module.navigationmodule.presentation

import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.navigation.formatDistanceText
import com.google.android.material.radiobutton.MaterialRadioButton
import com.helper.ads.library.core.permission.Permission
import com.helper.ads.library.core.permission.PermissionTypes
import com.helper.ads.library.core.permission.createFragmentPermissionHelper
import com.library.locationlistener.listener.LocationEventListener
import com.library.locationlistener.listener.PermissionMode
import com.library.locationlistener.listener.setLocationUpdateListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.module.navigationmodule.NavigationMainActivity
import lib.module.navigationmodule.R
import lib.module.navigationmodule.databinding.NavigationModuleNavigationFragmentBinding
import lib.module.navigationmodule.presentation.adapter.PoiHorizontalAdapter
import map.overlay.MapOverlayController
import navigation.event.NavigationEvent
import navigation.event.SelectionType
import navigation.event.TravelMode
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapEventsReceiver
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.MapEventsOverlay
import radar.model.RadarModel
import java.lang.ref.WeakReference

/**
 * The navigation map and route screen: the start destination of the navigation graph. Its parts
 * (state observer, button actions, collectors) live in the files beside it and reach back into
 * its members.
 */
@AndroidEntryPoint
class NavigationModuleNavigationFragment :
    Hilt_NavigationModuleNavigationFragment<NavigationModuleNavigationFragmentBinding>(BindingInflater),
    LocationEventListener {

    /**
     * Scoped to the activity, so its state, including firstInit, survives this fragment's view
     * being rebuilt and is shared with the activity's other fragments.
     */
    val navigatorViewModel: NavigatorViewModel by activityViewModels()
    /**
     * Null before the view is built and after it is destroyed; every use goes through ?. so calls
     * in those windows do nothing.
     */
    var markerManager: MapOverlayController? = null
    /**
     * Created with the fragment, not the view, so selections kept by the adapter outlive a view
     * rebuild until initialViewSetup clears them.
     */
    internal val poiAdapter = PoiHorizontalAdapter(PoiCategorySelectAction(this))

    /** Runs once the location permission is granted after a request. */
    var runnable: Runnable? = null

    val permissionHelper = createFragmentPermissionHelper()

    /**
     * Built on first show, because it needs a context; the same dialog is reused afterwards. Yes
     * closes the whole activity, and No only dismisses.
     */
    val exitDialog: AlertDialog by lazy {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.navigation_module_exit_dialog_title)
            .setMessage(R.string.navigation_module_exit_dialog_message)
            .setPositiveButton(R.string.navigation_module_exit_dialog_yes) { _, _ -> requireActivity().finish() }
            .setNegativeButton(R.string.navigation_module_exit_dialog_no, null)
            .create()
    }

    /**
     * Proceed pauses the trip through finishTrip; cancel only dismisses.
     */
    val stopNavigationDialog: AlertDialog by lazy {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.navigation_module_are_you_sure)
            .setPositiveButton(R.string.navigation_module_proceed) { _, _ -> finishTrip() }
            .setNegativeButton(R.string.navigation_module_cancel, null)
            .create()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding comes from the base class; without one, nothing is wired.
        val binding = binding ?: return
        // osmdroid sends this value as the HTTP user agent for tile downloads, so it is set before
        // the map starts loading tiles.
        Configuration.getInstance().userAgentValue = requireContext().packageName
        binding.map.setMultiTouchControls(true)
        // Opening zoom level; the zoom buttons below step from here.
        binding.map.controller.setZoom(15.0)
        // The controller gets only a weak reference to the map, so it does not keep a destroyed
        // map view alive.
        markerManager = MapOverlayController(WeakReference(binding.map)).apply { addCurrentAndTargetMarkers() }
        binding.map.overlays.add(MapEventsOverlay(object : MapEventsReceiver {
            // The event is consumed only for a non-null point, but the handler is still called,
            // with null when there is no point; a new handler object is made per tap.
            override fun singleTapConfirmedHelper(p: GeoPoint?): Boolean = (p != null).also { MapTapHandler(this@NavigationModuleNavigationFragment)(p) }
            override fun longPressHelper(p: GeoPoint?): Boolean = (p != null).also { MapLongPressHandler(this@NavigationModuleNavigationFragment)(p) }
        }))
        binding.recyclerPoi.adapter = poiAdapter

        binding.cardWhereToGo.setOnClickListener { searchModeCoroutine(this) }
        binding.etTypeALocation.setOnClickListener { searchModeCoroutine(this) }
        // Launched in the view's lifecycle scope, so the work is cancelled if the view is
        // destroyed mid-way.
        binding.btnHome.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { homeExistCoroutine(this@NavigationModuleNavigationFragment) } }
        binding.imgCarPark.setOnClickListener { viewLifecycleOwner.lifecycleScope.launch { showCurrentLocationCoroutine(this@NavigationModuleNavigationFragment) } }
        binding.imgCarParkClose.setOnClickListener { navigatorViewModel.setNavigatiorState(NavigationEvent.RouteRequested) }
        // One action object serves both location buttons.
        val center = CenterOnLocationAction(this, binding)
        binding.btnLocation.setOnClickListener { center(it.context) }
        binding.imgMyLocationExtra.setOnClickListener { center(it.context) }
        binding.btnZoomIn.setOnClickListener { binding.map.controller.zoomIn() }
        binding.btnZoomOut.setOnClickListener { binding.map.controller.zoomOut() }
        binding.btnBack.setOnClickListener { navigatorViewModel.setNavigatiorState(NavigationEvent.RouteRequested) }
        binding.icBtnBackOnSelection.setOnClickListener { navigatorViewModel.setNavigatiorState(NavigationEvent.RouteRequested) }
        // The point chosen is the centre of the visible map. selectLocation reports the resulting
        // event, which becomes the navigator state.
        binding.btnDone.setOnClickListener {
            val point = binding.map.mapCenter
            navigatorViewModel.selectLocation(point.latitude, point.longitude) { navigatorViewModel.setNavigatiorState(it) }
        }
        binding.btnStart.setOnClickListener { startTrip() }
        binding.btnFinishTheTrip.setOnClickListener { finishTrip() }
        // Maps each radio button to its travel mode; a clicked radio that is not in the map leaves
        // the mode unchanged but still redraws the route.
        val modes = mapOf(binding.radioCar to TravelMode.CAR, binding.radioBicycle to TravelMode.BIKE, binding.radioFoot to TravelMode.FOOT)
        binding.rg.children.filter(RadioButtonFilter).forEach { radio ->
            radio.setOnClickListener {
                modes[radio as MaterialRadioButton]?.let { navigatorViewModel.setMeanState(it) }
                // Runs after setMeanState, so the new request uses the mode just chosen.
                showRoute()
            }
        }

        val routeResult = RouteResultHandler(this, requireContext())
        // Every route result is handled first and then copied into the route card.
        navigatorViewModel.drawRouteState.observe(viewLifecycleOwner) {
            routeResult(it)
            fillRouteCard()
        }
        // A null position is ignored; otherwise the marker moves and the map zooms to it.
        navigatorViewModel.currentLocationState.observe(viewLifecycleOwner) { point ->
            point?.let { markerManager?.updateLocationAndZoom(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch { NavigatorStateObserver(this@NavigationModuleNavigationFragment)() }
        viewLifecycleOwner.lifecycleScope.launch { RadarListCollector(this@NavigationModuleNavigationFragment)() }
        // Location fixes arrive through onLocationChanged via LocationUpdateListener; the
        // permission is requested right after, with nothing queued to run on grant.
        setLocationUpdateListener(this, this, PermissionMode.NONE, LocationUpdateListener(this))
        requestLocationPermission()
        viewLifecycleOwner.lifecycleScope.launch {
            navigatorViewModel.isHomeExist().collectLatest { HomeIconUpdate(this@NavigationModuleNavigationFragment)(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            navigatorViewModel.isAnyAddressExist().collectLatest { AddAddressButtonUpdate(this@NavigationModuleNavigationFragment)(it) }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // does not outlive it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewLifecycleOwner.lifecycleScope.launch { BackPressHandler(this@NavigationModuleNavigationFragment)(this) }
            }
        })

        val host = activity as? NavigationMainActivity
        val external = host?.geoPoint
        // Only the first view of the activity picks an opening state. A point handed in by the
        // host activity is selected as EXTERNAL; otherwise the screen starts in RouteRequested.
        // Later rebuilds leave the current state untouched.
        if (navigatorViewModel.firstInit && external != null) {
            navigatorViewModel.firstInit = false
            navigatorViewModel.selection = SelectionType.EXTERNAL
            navigatorViewModel.selectLocation(external.latitude, external.longitude) { navigatorViewModel.setNavigatiorState(it) }
        } else if (navigatorViewModel.firstInit) {
            navigatorViewModel.firstInit = false
            navigatorViewModel.setNavigatiorState(NavigationEvent.RouteRequested)
        }
    }

    /** The screen before any point is chosen: no route, no markers. */
    fun initialViewSetup() {
        // Clears the route overlays, then the markers.
        markerManager?.refreshAll()
        markerManager?.refreshMarkers()
        poiAdapter.clearSelections()
        binding?.txtYourLocation?.text = ""
        binding?.txtTargetLocation?.text = ""
    }

    /** Asks for the route between the chosen points by the chosen means and fills the route card. */
    fun showRoute() {
        // Both points must have latitude and longitude; if any of the four is null, no route is
        // requested and the progress bar stays as it was.
        val route = navigatorViewModel.lastDrawedRoute ?: return
        val start = route.startPoint
        val end = route.endPoint
        if (start.latitude == null || start.longitude == null || end.latitude == null || end.longitude == null) return
        binding?.progress?.visibility = View.VISIBLE
        // Waypoint order is start, then end.
        val waypoints = arrayListOf(GeoPoint(start.latitude, start.longitude), GeoPoint(end.latitude, end.longitude))
        navigatorViewModel.generateMeanModel(waypoints, true)
        viewLifecycleOwner.lifecycleScope.launch {
            // The two location texts are updated in order, then the radar distance, inside one
            // coroutine.
            YourLocationTextUpdater(this@NavigationModuleNavigationFragment)()
            TargetLocationTextUpdater(this@NavigationModuleNavigationFragment)()
            RadarDistanceUpdate(this@NavigationModuleNavigationFragment)(this)
        }
        // Shows the previous result at once if there is one; a new result refills the card through
        // the drawRouteState observer.
        navigatorViewModel.drawRouteState.value?.first?.let { fillRouteCard() }
    }

    /** Distance, duration and arrival of the drawn route. */
    internal fun fillRouteCard() {
        // Nothing is shown until a route result carries a first element.
        val mean = navigatorViewModel.drawRouteState.value?.first ?: return
        binding?.txtDistance?.text = mean.length
        binding?.txtDuration?.text = mean.duration
        binding?.txtEstimatedTimeValue?.text = mean.arriveTime
    }

    private fun startTrip() {
        // The start date is set before the state changes, so anything reacting to
        // NavigationStarted already sees it.
        navigatorViewModel.tripHistory.startDate = java.util.Date()
        navigatorViewModel.setNavigatiorState(NavigationEvent.NavigationStarted)
    }

    private fun finishTrip() {
        // Finishing sets the paused state; the route and trip data are not cleared here.
        navigatorViewModel.setNavigatiorState(NavigationEvent.NavigationPaused)
    }

    /**
     * A location fix while the screen is up: it becomes the current position, and during a trip it
     * updates the trip figures, the speed card and the radars ahead.
     */
    override fun onLocationChanged(location: Location) {
        val point = GeoPoint(location.latitude, location.longitude)
        // Stored both as a plain field and as observable state; the state drives the marker
        // through the observer set up in onViewCreated.
        navigatorViewModel.currentLocation = point
        navigatorViewModel.setCurrentLocationState(point)
        navigatorViewModel.updateTripData(location)
        navigatorViewModel.calculateTotalDistance()
        // Location.speed is in metres per second: 10 m/s shows as 36 in km/h, or 22.369 truncated
        // by toInt() to 22 in mph.
        val speed = if (navigatorViewModel.isKmh) location.speed * 3.6f else location.speed * 2.2369363f
        binding?.txtYourSpeed?.text = speed.toInt().toString()
        binding?.txtYourSpeedUnit?.text = navigatorViewModel.speedUnit
        // Each fix starts its own radar lookup in the view's scope.
        viewLifecycleOwner.lifecycleScope.launch { navigatorViewModel.getRadarData(location) }
        // The weather card is filled from the first fix while it is shown.
        viewLifecycleOwner.lifecycleScope.launch {
            if (navigatorViewModel.isFirstEnter && navigatorViewModel.canShowWeather()) {
                // The flag is cleared before collecting, so later fixes do not start a second
                // weather collection; collectLatest keeps updating the text for as long as the
                // view's scope lives.
                navigatorViewModel.isFirstEnter = false
                navigatorViewModel.getWeatherData(location).collectLatest { WeatherTextUpdate(this@NavigationModuleNavigationFragment)(it) }
            }
        }
    }

    /** Runs [onGranted] now if location may be read, else after the user grants it. */
    fun requestLocationPermission(onGranted: Runnable? = null) {
        // The request result, including any rationale case, is routed to
        // RequestPermissionResultHandler together with onGranted.
        permissionHelper {
            requestWithRationaleFromFragment<PermissionTypes.LocationPermission>(
                this@NavigationModuleNavigationFragment,
                shouldRequestForeground = true,
                RequestPermissionResultHandler(this@NavigationModuleNavigationFragment, onGranted)
            )
        }
    }

    fun isLocationEnabled(): Boolean {
        // Returns false if there is no LocationManager; otherwise true when either the GPS or the
        // network provider is on.
        val manager = ContextCompat.getSystemService(requireContext(), LocationManager::class.java) ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Explains why the location is needed after a refusal. OK asks again, or opens the app's
     * settings once the refusal is permanent ([status]); the stored [runnable] waits for the grant.
     */
    fun showLocationPermissionDialog(permissionType: Permission, status: Boolean) {
        // requireContext would throw once the fragment is detached, so a late call shows nothing.
        if (!isAdded) return
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.navigation_module_location_permission)
            .setMessage(R.string.navigation_module_allow_location_permission)
            .setPositiveButton(R.string.navigation_module_okay) { _, _ ->
                if (status) startActivity(SettingsIntentFunction(permissionType)(requireContext()))
                else requestLocationPermission(runnable)
            }
            .setNegativeButton(R.string.navigation_module_continue, null)
            .show()
    }

    /** Great-circle distance in kilometres. */
    suspend fun haversine(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double =
        HaversineDistance(lat1, lat2, lon1, lon2)(viewLifecycleOwner.lifecycleScope)

    /** Shows the radars near [location] and the distance to the nearest. */
    fun getAndAddRadarMarkers(list: List<*>, location: Location) {
        // Elements that are not RadarModel are dropped; all remaining radars are shown as markers.
        val radars = list.filterIsInstance<RadarModel>()
        markerManager?.showPois(radars)
        // The text uses the first radar of the list, so it relies on the order in which the list
        // is given; an empty list leaves the text unchanged.
        radars.firstOrNull()?.let {
            binding?.txtNextRadar?.text = it.formatDistanceText(location.longitude, location.latitude, "KM")
        }
    }

    override fun onDestroyView() {
        // Dropped before the view goes, so later ?. calls from coroutines or listeners do not
        // touch the destroyed map.
        markerManager = null
        super.onDestroyView()
    }
}
