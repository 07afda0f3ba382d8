/*
 * Shows the user's position on a map during a trip, keeps the trip's speed, distance and fuel
 * figures, and warns when the shown speed is over the limit of the first radar in the near-radar
 * list. Creating the view starts a trip: startService asks for location permission and inserts a
 * HistoryEntry row. Once permission is granted and a provider is on, the fragment binds to
 * LocationUpdatesService, and the service then calls onLocationChanged for each fix. Each fix
 * moves the marker, updates the totals and the row, and asks RadarViewModel for nearby radars,
 * whose LiveData feed the speed-limit check and the map pins. FragmentBridgeViewModel carries the
 * stop and permission signals between screens, and finishing a trip resets the counters and opens
 * the summary for the row.
 */
package com.library.radar.ui.radar.fragments

import listener.LocationChangeListener
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import app.location.dialog.LocationDialogHelper
import app.location.LocationUtils
import app.location.SpanUtils
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics
import com.helper.ads.library.core.permission.PermissionResult
import com.helper.ads.library.core.permission.PermissionTypes
import com.helper.ads.library.core.permission.createFragmentPermissionHelper
import com.helper.ads.library.core.utils.ActivityUtils
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.helper.ads.library.core.utils.InterstitialAdHelper
import com.library.baseradar.utils.ConnectivityStatus
import com.library.baseradar.viewmodel.DataStoreViewModel
import com.library.baseradar.viewmodel.FragmentBridgeViewModel
import com.library.baseradar.viewmodel.RadarViewModel
import com.library.foregroundlocationservice.location.LocationUpdatesService
import com.library.radar.R
import com.library.radar.databinding.RadarFragmentMapBinding
import dagger.hilt.android.AndroidEntryPoint
import history.repo.HistoryEntry
import history.repo.HistoryRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.osmdroid.api.IMapController
import org.osmdroid.bonuspack.routing.OSRMRoadManager
import org.osmdroid.config.Configuration
import org.osmdroid.events.DelayedMapListener
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.cachemanager.CacheManager
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.FolderOverlay
import org.osmdroid.views.overlay.Marker
import tiles.ApiKeyProvider
import radar.drawable.DistancePinDrawable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ads.AdKeysProvider

@AndroidEntryPoint
internal class NewRadarFragment : Hilt_NewRadarFragment(), View.OnClickListener, LocationChangeListener {
    /**
     * Set in onCreateView and read through binding, which asserts it is non-null, so view code
     * must only run while a view exists.
     */
    private var _binding: RadarFragmentMapBinding? = null

    /**
     * Scoped to the activity, so lastLocation and the radar LiveData outlive this fragment's view
     * while the settings or history screens are open.
     */
    private val radarViewModel: RadarViewModel by activityViewModels()

    /**
     * Also activity-scoped, so the stop, display and permission signals can come from other
     * screens.
     */
    private val fragmentBridgeViewModel: FragmentBridgeViewModel by activityViewModels()

    private val dataStoreViewModel: DataStoreViewModel by viewModels()

    /**
     * The three units are defaults until updateValues replaces them from the data store.
     */
    private var unitFuel: String = "L"
    private var unitLength: String = "KMPH"
    /**
     * Derived from unitLength in updateValues: "KMPH" gives "KM" and any other value gives "MIL";
     * onLocationChanged picks the speed factor from this field.
     */
    private var unitDistance: String = "KM"

    private lateinit var mapController: IMapController

    /**
     * Cancelled in onDestroy, so history inserts and updates launched on scope stop with the
     * fragment, not with its view.
     */
    private val job = Job()
    /**
     * Runs on Dispatchers.Default, which keeps the repository calls off the main thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default + job)

    private lateinit var mapView: MapView

    /**
     * Map centre used only until the first fix arrives.
     */
    private var startPoint: GeoPoint = GeoPoint(46.55951, 15.63970)
    /**
     * Holds the radar pins; onCreateView replaces it and adds it to each new MapView.
     */
    private var poiMarkers = FolderOverlay()

    /**
     * Replaced on every fix; the old marker is taken off the overlays first, so only one position
     * marker is on the map.
     */
    private var currentLocationMarker: Marker? = null

    private var roadManager: OSRMRoadManager? = null

    /**
     * Starts at the map's minimum zoom, becomes 16.5 at the first fix, and afterwards follows the
     * user's own zooming through the map listener; setCurrentLocation applies it on every fix.
     */
    private var zoomLevel = 4.5
    private var isFirst = true

    /**
     * Becomes true once the warning sound has been played for the current over-limit stretch, and
     * false again when the speed is back within the limit, so the sound is not repeated on every
     * radar update.
     */
    var isSoundPlay: Boolean = false

    private var cacheManager: CacheManager? = null

    /**
     * The current trip's row, non-null from insertHistoryData until endTrip; its historyId is only
     * filled in once the background insert returns.
     */
    private var historyData: HistoryEntry? = null

    /**
     * Read from the "amount_fuel" data-store value in updateValues and used for fuelConsumption.
     */
    private var fuelEfficiency: Double = 0.0

    private lateinit var startDate: Date

    /**
     * The highest integer speed seen in this trip, in the unit chosen from unitDistance.
     */
    private var maxSpeed: Int = 0

    /**
     * Sum of the integer speeds of all fixes; divided by counter to give the average stored in the
     * row.
     */
    private var totalAmountOfSpeed: Int = 0

    /**
     * This trip's distance in unitDistance, computed as the LocationUtils total minus
     * tripDistanceStart.
     */
    private var totalDistance: Float = 0f

    /** LocationUtils' running total when this trip began. */
    private var tripDistanceStart: Float = 0f

    /**
     * Number of fixes in this trip; it is incremented before the average is taken, so the division
     * never sees zero.
     */
    private var counter: Int = 0

    private var fuelConsumption: Double = 0.0

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Set only through mServiceConnection and cleared in onServiceDisconnected and onDestroyView.
     */
    private var mService: LocationUpdatesService? = null

    private var mBound = false

    /**
     * The last fix, used by the radarLocalData observer to look up addresses for the nearby
     * radars.
     */
    private var tempLocation: Location? = null

    private val mServiceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(componentName: ComponentName, iBinder: IBinder) {
            val binder: LocationUpdatesService.LocalBinder = iBinder as LocationUpdatesService.LocalBinder
            // Robolectric delivers one connection per bind call; the first one registers.
            if (mBound) return
            mService = binder.getService()
            mBound = true
            // The fragment is registered as listener before startTracking is called.
            mService?.addListener(this@NewRadarFragment)
            mService?.startTracking()
        }

        // Only clears the references; removing the listener is done in onDestroyView.
        override fun onServiceDisconnected(componentName: ComponentName) {
            mService = null
            mBound = false
        }
    }

    /**
     * Injected by Hilt when the fragment attaches, before onCreateView uses it through
     * startService.
     */
    @Inject
    lateinit var historyRepository: HistoryRepository

    /**
     * Dispatches on the clicked view's id; every button set up in onViewCreated lands here.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            // The navigation runs only in the ad helper's callback, so when the activity is not
            // alive or is not an AdKeysProvider the click does nothing.
            binding.imgHistory.id -> {
                val activity = activity
                if (ActivityUtils.isActivityAlive(activity) && activity is Activity) {
                    if (activity is AdKeysProvider) {
                        InterstitialAdHelper.showInterstitial(
                            fragment = this,
                            adUnitName = activity.keys?.interstitialEnableKey,
                            screenName = "RADAR_HISTORY_BUTTON",
                        ) {
                            findNavController().navigate(R.id.radarHistoryfragment)
                        }
                    }
                }
            }
            binding.imgSettings.id -> {
                val activity = activity
                if (ActivityUtils.isActivityAlive(activity) && activity is Activity) {
                    if (activity is AdKeysProvider) {
                        InterstitialAdHelper.showInterstitial(
                            fragment = this,
                            adUnitName = activity.keys?.interstitialEnableKey,
                            screenName = "RADAR_FUEL_SETTINGS_BUTTON",
                        ) {
                            findNavController().navigate(R.id.radarSettingsFragment)
                        }
                    }
                }
            }
            // Reads the text as a Float and lowers it by 0.5 only while it is above 1, so 1.5
            // becomes 1.0 and 1.0 stays; a blank or non-numeric text makes toFloat throw.
            binding.includeFirstFragment.imgMinus.id -> {
                lifecycleScope.launch {
                    val value: Float = binding.includeFirstFragment.txtAmountOfFuel.getText().toString().toFloat()
                    if (value > 1) {
                        binding.includeFirstFragment.txtAmountOfFuel
                            .setText((value - 0.5).toString())
                    }
                }
            }
            // Raises the value by 0.5 with no upper bound; the Float plus a Double gives a Double,
            // so 2.0 becomes "2.5".
            binding.includeFirstFragment.imgPlus.id -> {
                lifecycleScope.launch {
                    val value: Float = binding.includeFirstFragment.txtAmountOfFuel.getText().toString().toFloat()
                    binding.includeFirstFragment.txtAmountOfFuel
                        .setText((value + 0.5).toString())
                }
            }
            // The unit buttons only change which button is selected; nothing here stores the
            // choice.
            binding.includeFirstFragment.btnKm.id -> {
                setLengthButtonValue(isKm = true, isMile = false)
            }
            binding.includeFirstFragment.btnMile.id -> {
                setLengthButtonValue(isKm = false, isMile = true)
            }
            binding.includeFirstFragment.btnKmFuel.id -> {
                setFuelButtonValue(isKmFuel = true, isMileFuelUk = false, isMileFuelUsa = false)
            }
            binding.includeFirstFragment.btnMileFuelUk.id -> {
                setFuelButtonValue(isKmFuel = false, isMileFuelUk = true, isMileFuelUsa = false)
            }
            binding.includeFirstFragment.btnMileFuelUsa.id -> {
                setFuelButtonValue(isKmFuel = false, isMileFuelUk = false, isMileFuelUsa = true)
            }
            // Hides the included setup panel; the panel's selections are not saved in this method.
            binding.includeFirstFragment.btnOk.id -> {
                binding.includeFirstFragment.root.visibility = View.GONE
            }
            // This button only finishes a trip: it zeroes the labels, logs the event, relabels
            // itself and calls endTrip; the next trip's row is created by startService, which runs
            // from onCreateView.
            binding.newradarBtnStartStop.id -> {
                val activity = activity
                if (ActivityUtils.isActivityAlive(activity) && activity is Activity) {
                    if (activity is AdKeysProvider) {
                        InterstitialAdHelper.showInterstitial(
                            fragment = this,
                            adUnitName = activity.keys?.interstitialEnableKey,
                            screenName = "RADAR_FINISH_BUTTON",
                        ) {
                            binding.txtFuelCons.setText("0 $unitFuel")
                            binding.txtTotalDist.setText("0 $unitDistance")
                            firebaseAnalytics.logEvent("btn_finish", null)
                            binding.newradarBtnStartStop.text = activity.getString(R.string.str_start)
                            endTrip()
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops tracking (through the bridge's forceStop) and opens the summary of this trip. With no
     * history entry the trip only stops and does not navigate.
     */
    private fun endTrip() {
        // The forceStop observer in onViewCreated reacts by stopping the service's tracking and
        // logging the finish event.
        fragmentBridgeViewModel.forceStop()
        if (historyData != null) {
            val bundle = Bundle()
            // historyId may still be unset if the insert has not returned, in which case the
            // summary opens without an "id" in the bundle.
            val id = historyData?.historyId
            if (id != null) {
                bundle.putLong("id", id)
            }
            findNavController().navigate(R.id.action_radarFragment_to_summaryFragment, bundle)
        }
        // Clearing the row makes onLocationChanged stop writing to it and lets startService insert
        // a fresh one; totalDistance and tripDistanceStart are only reset when the next row is
        // inserted.
        historyData = null
        counter = 0
        maxSpeed = 0
        totalAmountOfSpeed = 0
    }

    private fun startService() {
        // The permission answer arrives later in callbacks, so the row below is inserted whether
        // or not permission is granted.
        checkLocationPermission()
        // The fragment outlives its view while settings or history are open, so the trip's row is
        // created once, not again when the view comes back.
        if (historyData == null) insertHistoryData()
        binding.newradarBtnStartStop.text = getString(R.string.str_finish)
    }

    private fun insertHistoryData() {
        // Start time of the trip; the row's elapsed-time note in onLocationChanged is measured
        // from it.
        startDate = Date()
        // A new trip measures its distance from its own first fix, not from the last trip's.
        LocationUtils.setCurrentLocation(null)
        // The returned value becomes the baseline that onLocationChanged subtracts, so each trip's
        // distance starts from zero.
        tripDistanceStart = LocationUtils.accumulateDistance(Location(""), unitDistance)

        // The title is the month, day and year and the subtitle the 12-hour time with AM/PM
        // marker, both formatted in the device locale.
        val dateFormat: DateFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
        val dateStr = dateFormat.format(startDate)

        val timeFormat: DateFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val timeStr = timeFormat.format(startDate)

        historyData =
            HistoryEntry(
                title = dateStr,
                subtitle = timeStr,
            )

        // The insert runs on the background scope; until it returns, the row object keeps its
        // initial historyId, which later updates and endTrip then see.
        scope.launch {
            historyData?.let {
                it.historyId = historyRepository.insert(it)
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateValues() {
        lifecycleScope.launch {
            unitLength = LocationUtils.getSpeedUnit(dataStoreViewModel)

            unitFuel = LocationUtils.getFuelUnit(dataStoreViewModel)
            val fuelEff = dataStoreViewModel.getValue("amount_fuel")
            if (fuelEff != "null") {
                fuelEfficiency = fuelEff.toDouble()
            }

            // For example, a stored speed unit of "KMPH" gives "KM", and any other unit gives
            // "MIL".
            unitDistance = if (unitLength == "KMPH") "KM" else "MIL"

            binding.txtTotalDist.setText("0 $unitDistance")

            binding.txtFuelCons.setText("0 $unitFuel")
        }
    }

    /**
     * Exactly one of the two buttons is passed true by each caller, so only one shows as selected.
     */
    private fun setLengthButtonValue(
        isKm: Boolean,
        isMile: Boolean,
    ) {
        binding.includeFirstFragment.btnKm.isSelected = isKm
        binding.includeFirstFragment.btnMile.isSelected = isMile
    }

    /**
     * Each caller passes true for exactly one of the three fuel buttons.
     */
    private fun setFuelButtonValue(
        isKmFuel: Boolean,
        isMileFuelUk: Boolean,
        isMileFuelUsa: Boolean,
    ) {
        binding.includeFirstFragment.btnKmFuel.isSelected = isKmFuel
        binding.includeFirstFragment.btnMileFuelUk.isSelected = isMileFuelUk
        binding.includeFirstFragment.btnMileFuelUsa.isSelected = isMileFuelUsa
    }

    private val binding get() = _binding!!

    /**
     * Any exception while the marker is rebuilt is caught here, so a failed fix does not reach
     * onLocationChanged's later steps.
     */
    private fun setCurrentLocation(location: Location) {
        try {
            currentLocationMarker?.let {
                mapView.overlays.remove(it)
            }

            val myGP = GeoPoint(location.latitude, location.longitude)
            currentLocationMarker = Marker(mapView)
            currentLocationMarker!!.setIcon(
                ResourcesCompat.getDrawable(resources, R.drawable.ic_location_small, null))
            currentLocationMarker!!.position = myGP
            // The icon is turned by the fix's bearing and anchored at its bottom centre, so the
            // icon's tip sits on the position.
            currentLocationMarker!!.rotation = location.bearing
            currentLocationMarker!!.setInfoWindow(null)
            currentLocationMarker!!.setAnchor(.5f, 1.0f)

            mapView.overlays.add(currentLocationMarker)
            // Zoom and centre are reapplied on every fix: a manual pan is undone at the next fix,
            // but a manual zoom is kept because the map listener copies it into zoomLevel.
            mapController.setZoom(zoomLevel)
            mapController.setCenter(myGP)
            mapView.invalidate()
        } catch (e: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment
        _binding = RadarFragmentMapBinding.inflate(inflater, container, false)

        firebaseAnalytics = Firebase.analytics

        // The osmdroid configuration gets its user agent and is loaded from the activity's private
        // preferences and then from the default shared preferences, before the tile source is set.
        Configuration
            .getInstance()
            .userAgentValue = "com.library.radar"

        Configuration
            .getInstance()
            .load(requireContext(), requireActivity().getPreferences(Context.MODE_PRIVATE))

        Configuration
            .getInstance()
            .load(requireActivity(), PreferenceManager.getDefaultSharedPreferences(requireContext()))

        roadManager = OSRMRoadManager(context, "RADAR_AGENT_MODULE")

        // A new MapView comes with each view, so a fresh pin folder is made and added to it.
        poiMarkers = FolderOverlay()

        mapView = binding.mapview
        mapView.overlays.add(poiMarkers)
        // One base URL supplies 256-pixel PNG tiles for zoom levels 4 to 19.
        val tileProviderArray = arrayOf<String>(ApiKeyProvider.baseUrl())
        var tileSource: XYTileSource =
            XYTileSource(
                "MapQuest",
                4,
                19,
                256,
                ".png",
                tileProviderArray,
            )

        mapView.setTileSource(tileSource)
        mapView.setMultiTouchControls(true)

        mapController = mapView.controller
        mapController.setZoom(zoomLevel)
        mapController.setCenter(startPoint)

        cacheManager = CacheManager(mapView)

        // Zoom buttons are hidden; zooming is by pinch through the multi-touch controls, limited
        // to 4.5–19.5.
        mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        mapView.setMinZoomLevel(4.5)
        mapView.setMaxZoomLevel(19.5)

        // Any value emitted, including one sent by initializeService through enableBottomDisplay,
        // shows the bottom panel.
        fragmentBridgeViewModel.enableDisplay.observe(viewLifecycleOwner) {
            binding.bottomContainer.visibility = View.VISIBLE
        }

        // The on-screen back arrow goes through the same callback as the system back button.
        _binding?.ivBack?.setOnClickListener {
            onBackPressedCallback.handleOnBackPressed()
        }
        // Start the service
        startService()

        return binding.root
    }

    /**
     * Asks for the location permission, and if it is denied asks again with a rationale dialog; a
     * grant clears the warning and checks the device location, a second denial opens the
     * permission sheet. The return value is only whether a provider is on right now, not the
     * permission result.
     */
    private fun checkLocationPermission(): Boolean {
        permissionHelper.invoke {
            requestPermissionFromFragment<PermissionTypes.LocationPermission>(this@NewRadarFragment) { result ->
                when (result) {
                    is PermissionResult.PermissionGranted -> {
                        setWarningState(isWarning = false)
                        checkDeviceLocation()
                    }
                    is PermissionResult.PermissionDenied -> {
                        requestWithRationaleFromFragment<PermissionTypes.LocationPermission>(
                            this@NewRadarFragment,
                            showDialog = true,
                        ) { r ->
                            when (r) {
                                is PermissionResult.PermissionGranted -> {
                                    setWarningState(isWarning = false)
                                    checkDeviceLocation()
                                }
                                is PermissionResult.PermissionDenied -> {
                                    setWarningState(isWarning = true)
                                }
                                else -> {}
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
        return isLocationEnabled()
    }

    /**
     * Binds to the service when GPS or network location is on, otherwise shows the location
     * dialog.
     */
    fun checkDeviceLocation() {
        if (isLocationEnabled()) {
            initializeService()
        } else {
            LocationDialogHelper.showLocationAlertDialog(requireActivity())
        }
    }

    /**
     * Can run more than once for one view: from checkDeviceLocation, from the locationPermisson
     * observer and from the permission request in onViewCreated; BIND_AUTO_CREATE creates the
     * service if needed.
     */
    fun initializeService() {
        requireContext().bindService(
            Intent(
                requireContext(),
                LocationUpdatesService::class.java,
            ),
            mServiceConnection,
            Context.BIND_AUTO_CREATE,
        )

        fragmentBridgeViewModel.enableBottomDisplay()
    }

    override fun onResume() {
        super.onResume()
        // The "settings" flag is cleared here when set; nothing else in this method reads it.
        if (CoreSharedPreferences.pref != null) {
            if (CoreSharedPreferences.pref!!.getBoolean("settings", false)) {
                CoreSharedPreferences.pref!!.edit().putBoolean("settings", false).apply()
            }
        }

        updateValues()
    }

    /**
     * The listener is removed first so no fix reaches this fragment after its view is gone;
     * unbinding happens only when a connection was made.
     */
    override fun onDestroyView() {
        mService?.removeListener(this)
        if (mBound) {
            requireContext().unbindService(mServiceConnection)
            mBound = false
            mService = null
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Cancels any history insert or update still running on scope.
        job.cancel()
        super.onDestroy()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.imgHistory.setOnClickListener(this)
        binding.imgSettings.setOnClickListener(this)
        binding.includeFirstFragment.btnOk.setOnClickListener(this)
        binding.includeFirstFragment.btnKm.setOnClickListener(this)
        binding.includeFirstFragment.btnMile.setOnClickListener(this)
        binding.includeFirstFragment.btnKmFuel.setOnClickListener(this)
        binding.includeFirstFragment.btnMileFuelUk.setOnClickListener(this)
        binding.includeFirstFragment.btnMileFuelUsa.setOnClickListener(this)
        binding.includeFirstFragment.imgMinus.setOnClickListener(this)
        binding.includeFirstFragment.imgPlus.setOnClickListener(this)
        binding.newradarBtnStartStop.setOnClickListener(this)

        // DelayedMapListener passes on events only after 100 ms without new ones, and each one
        // stores the current zoom so the next fix keeps the user's zoom.
        val delayedMapListener: MapListener =
            DelayedMapListener(
                object : MapListener {
                    override fun onScroll(event: ScrollEvent?): Boolean {
                        zoomLevel = mapView.zoomLevelDouble
                        return false
                    }

                    override fun onZoom(event: ZoomEvent?): Boolean {
                        if (event != null) {
                            zoomLevel = event.zoomLevel
                        }
                        return false
                    }
                },
                100,
            )

        mapView.addMapListener(delayedMapListener)

        // Tied to the view's lifecycle, so the callback is removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)

        // Only acts after onLocationChanged has set tempLocation, and only when a radar is near.
        radarViewModel.radarLocalData.observe(viewLifecycleOwner) {
            if (tempLocation != null && it.isNotEmpty()) {
                // Only the first radar in the list sets the limit; the address lookup for all of
                // them needs a network connection.
                calculateSpeedWarning(it[0].speedLimit)
                val context = requireContext()
                if (LocationUtils.isNetworkAvailable(context)) {
                    radarViewModel.getAddressInfos(context, tempLocation!!, it, unitLength)
                }
            }
        }

        // Each radar becomes a pin at its location, titled with its title and drawn with its
        // label; pins are added to poiMarkers without removing earlier ones.
        radarViewModel.radarModelData.observe(viewLifecycleOwner) {
            for (items in it) {
                val m = Marker(mapView)
                m.title = items.title
                m.snippet = items.label
                m.setPosition(GeoPoint(items.location.latitude, items.location.longitude))
                m.setIcon(DistancePinDrawable(requireContext(), items.label))
                poiMarkers.add(m)
            }
            mapView.invalidate()
        }

        // Fired by endTrip through forceStop; it stops the service's tracking only while this view
        // exists.
        fragmentBridgeViewModel.forceStop.observe(viewLifecycleOwner) {
            mService?.stopTracking()
            firebaseAnalytics.logEvent("btn_back_finish", null)
        }

        // Set from outside this fragment: true binds the service and clears the warning, false
        // opens the permission sheet.
        fragmentBridgeViewModel.locationPermisson.observe(viewLifecycleOwner) {
            if (it) {
                initializeService()
                setWarningState(isWarning = false)
            } else {
                setWarningState(isWarning = true)
            }
        }

        ConnectivityStatus(requireContext()).observe(viewLifecycleOwner) { isConnected ->
            if (!isConnected) {
                Toast.makeText(getContext(), getString(com.helper.ads.library.core.R.string.no_internet_connection), Toast.LENGTH_SHORT).show()
            }
        }

        // Restores the marker from the activity-scoped last fix, so the position shows before the
        // service sends a new one.
        radarViewModel.lastLocation?.let {
            setCurrentLocation(it)
        }

        // A grant here binds the service directly, without the provider check done in
        // checkDeviceLocation.
        permissionHelper.invoke {
            requestPermissionFromFragment<PermissionTypes.LocationPermission>(this@NewRadarFragment) { result ->
                if (result is PermissionResult.PermissionGranted) {
                    initializeService()
                }
            }
        }
    }

    private val permissionHelper = this.createFragmentPermissionHelper()

    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            /** Back while tracking ends the trip and shows its summary; otherwise it leaves the screen. */
            override fun handleOnBackPressed() {
                // Uses the service's own running state rather than whether this fragment is bound.
                if (LocationUpdatesService.isRunning()) {
                    Toast.makeText(requireContext(), getString(R.string.finish_radar_service), Toast.LENGTH_SHORT).show()
                    endTrip()
                } else {
                    findNavController().popBackStack()
                }
            }
        }

    override fun onLocationChanged(location: Location) {
        // Stored in the activity-scoped view model so a later view can redraw the marker at once.
        radarViewModel.lastLocation = location
        counter++
        if (isFirst) {
            zoomLevel = 16.5
            isFirst = false
        }

        setCurrentLocation(location)

        var currentSpeed = location.speed.toDouble()

        // Location speed is in metres per second: 10 m/s gives 36 km/h, or 22.3694 mph, which
        // becomes 22 after toInt truncates.
        if (unitDistance == "KM") {
            currentSpeed *= 3.6
        } else {
            currentSpeed *= 2.23694
        }
        val speed = currentSpeed.toInt()

        // Fixes without a speed add 0, since Location.getSpeed returns 0 for them, yet they still
        // count in counter.
        totalAmountOfSpeed += speed

        if (speed > maxSpeed) {
            maxSpeed = speed
        }

        // The running total is kept by LocationUtils across trips; this trip's part is what it
        // gained since the trip began.
        totalDistance = LocationUtils.accumulateDistance(location, unitDistance) - tripDistanceStart

        // Fuel use comes from LocationUtils.percentOf of this trip's distance and the stored fuel
        // efficiency.
        fuelConsumption = LocationUtils.percentOf(totalDistance, fuelEfficiency)

        // The row is updated in the background on every fix; for example speeds 30, 40 and 54 over
        // three fixes give an average of 124 / 3 = 41 by integer division.
        scope.launch {
            historyData?.let {
                it.category = totalDistance.format(2) + unitDistance
                it.extra = fuelConsumption.format(2)
                it.type = maxSpeed.toString()
                it.details = (totalAmountOfSpeed / counter).toString()
                it.note = LocationUtils.formatElapsedTime(startDate)
                historyRepository.update(it)
            }
        }

        // When LocationUtils has no stored location, as right after insertHistoryData, this fix is
        // stored and the labels are left as they are; later fixes redraw both labels.
        if (LocationUtils.getCurrentLocation() == null) {
            LocationUtils.setCurrentLocation(location)
        } else {
            lifecycleScope.launch {
                val totalDist = totalDistance.format(2)
                val fuel = fuelConsumption.format(2)

                // The number and unit are joined by a space, and that space is the character
                // passed to styleBeforeChar.
                binding.txtTotalDist.text = SpanUtils.styleBeforeChar(requireContext(), "$totalDist $unitDistance", ' ', 2f)
                binding.txtFuelCons.text = SpanUtils.styleBeforeChar(requireContext(), "$fuel $unitFuel", ' ', 2f)
            }
        }

        // Set before getNearest, so the radarLocalData results that follow are paired with this
        // fix.
        tempLocation = location

        radarViewModel.getNearest(location.latitude, location.longitude)

        // The displayed speed takes its unit from unitLength, while the totals above use
        // unitDistance; updateValues derives one from the other. Without a speed, txtSpeed keeps
        // its last value.
        if (location.hasSpeed()) {
            val speed = location.speed
            val speedInKph: Double =
                if (unitLength != "KMPH") {
                    speed * 2.23694
                } else {
                    speed * 3.6
                }
            val currentSpeed = speedInKph.toInt()
            binding.txtSpeed.text = currentSpeed.toString()
        }
    }

    /**
     * Formats in the default locale, so 3.14159 becomes "3.14", or "3,14" where a comma is the
     * decimal separator.
     */
    private fun Float.format(decimals: Int): String = "%.${decimals}f".format(this)

    private fun Double.format(decimals: Int): String = "%.${decimals}f".format(this)

    /**
     * A null limit does nothing. Otherwise the shown limit is updated and the speed is read back
     * from txtSpeed with non-digits removed; a text with no digits makes toInt throw. For example,
     * "72" against a limit of 60 turns the display red and shows the slow-down text, while a limit
     * of 0 always counts as within the limit.
     */
    private fun calculateSpeedWarning(limit: Int?) {
        limit?.let { speedLimit ->
            requireActivity().runOnUiThread {
                val tempSpeed = binding.txtSpeed.text.toString()
                val speedStr = tempSpeed.replace("[^0-9]".toRegex(), "")
                binding.txtSpeedLimit.text = limit.toString()
                if (limit > 0 && speedStr.toInt() > speedLimit) {
                    binding.imgSpeedDisplay.setImageResource(R.drawable.circle_speed_red)
                    binding.txtSlowdown.visibility = View.VISIBLE
                    if (!isSoundPlay) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            // String.toBoolean gives true only for "true", ignoring case, so any
                            // other stored value keeps the sound off.
                            val isSoundEnabled = dataStoreViewModel.getValue("sound_state").toBoolean()
                            if (isSoundEnabled) {
                                isSoundPlay = true
                                val activity = requireActivity()
                                val levelWarning = dataStoreViewModel.getValue("level_warning")
                                // level_warning is 0–100; the ringtone takes 0–1.
                                LocationUtils.playDefaultRingtone(activity, levelWarning.toFloat() / 100)
                            }
                        }
                    }
                } else {
                    // Going back within the limit re-arms the sound for the next time the speed
                    // goes over it.
                    isSoundPlay = false
                    binding.txtSlowdown.visibility = View.GONE
                    binding.imgSpeedDisplay.setImageResource(R.drawable.circle_speed_green)
                }
            }
        }
    }

    /**
     * A warning opens the permission sheet unless it is already open; clearing the warning pops
     * the sheet only when it is open.
     */
    private fun setWarningState(isWarning: Boolean) {
        if (isWarning) {
            navigateIfAllowed()
        } else {
            if (radarViewModel.isPermissionDialogOpen()) {
                findNavController().popBackStack()
            }
        }
    }

    private fun navigateIfAllowed() {
        if (!radarViewModel.isPermissionDialogOpen()) {
            findNavController().navigate(R.id.radarBottomnavpermissionfragment)
        }
    }

    /**
     * Either the GPS or the network provider being on is enough.
     */
    private fun isLocationEnabled(): Boolean {
        val locationManager = requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER,
            )
    }
}
