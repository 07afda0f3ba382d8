/*
 * Runs an osmdroid map screen for searching addresses, browsing preset point-of-interest
 * categories and recording a hiking or biking trip. Most work goes through the MapPageState
 * LiveData that onCreate observes. Idle resets the UI, Result adds POI markers, and Routing starts
 * the timer and step collection. Reset frames the finished trip and then moves to Dead, which
 * saves it. Location fixes arrive in onLocationChanged, which moves the arrow overlay and, during
 * Routing or Dragging, stores each new fix as a step under routeGroupModel, so that lateinit field
 * must be assigned by addRouteGroup before the first step is written.
 */
package lib.module.hikingbiking

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.helper.ads.library.core.item.AdItem
import com.helper.ads.library.core.permission.PermissionHelper
import com.helper.ads.library.core.permission.PermissionResult
import com.helper.ads.library.core.permission.PermissionTypes
import com.helper.ads.library.core.permission.createActivityPermissionHelper
import com.helper.ads.library.core.utils.ConfigKeys
import com.helper.ads.library.core.utils.attachAd
import com.helper.ads.library.core.utils.hasLocationPermission
import com.library.locationlistener.listener.LocationEventListener
import com.library.locationlistener.listener.LocationPermissionMode
import com.library.locationlistener.listener.setLocationUpdateListener
import com.module.librarybaseui.ui.BaseActivity
import com.module.librarybaseui.utils.hideKeyboard
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.module.navigationmodule.NavigationMainActivity
import lib.module.hikingbiking.data.local.model.RouteGroupModel
import lib.module.hikingbiking.data.local.model.RouteStepModel
import lib.module.hikingbiking.databinding.HikingBikingActivityMainBinding
import lib.module.hikingbiking.databinding.HikingBikingMarkerPopupBinding
import lib.module.hikingbiking.domain.model.PoiItem
import lib.module.hikingbiking.presentation.HikingBikingMyActivitiesActivity
import lib.module.hikingbiking.presentation.HikingBikingSearchAdapter
import lib.module.hikingbiking.presentation.LocationDialog
import org.osmdroid.bonuspack.routing.OSRMRoadManager
import org.osmdroid.bonuspack.routing.RoadManager
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.overlay.PolyOverlayWithIW
import org.osmdroid.views.overlay.Polyline
import org.osmdroid.views.overlay.advancedpolyline.MonochromaticPaintList
import org.osmdroid.views.overlay.mylocation.DirectedLocationOverlay
import hikingmap.MapPageState
import hikingmap.PoiMarker
import hikingmap.PositionMarker
import map.markers.createAddressMarker
import trip.TripType
import util.PoiResult
import util.positionGeoPoint
import util.scaled
import util.setupMap
import util.toGeoPoint

/**
 * Implementing LocationEventListener lets the location library deliver fixes to onLocationChanged
 * and onNetworkLocation.
 */
class HikingBikingMainActivity : BaseActivity<HikingBikingActivityMainBinding>(HikingBikingActivityMainBinding::inflate),
    LocationEventListener {

    companion object {

        /**
         * The ConfigKeys travel as a parcelable extra under the CREATOR key, which the lazy
         * configKeys reads back with the same key; a null value simply gives a null configKeys.
         */
        fun start(activity: Activity, configKeys: ConfigKeys?) {
            val intent = Intent(activity, HikingBikingMainActivity::class.java)
            intent.putExtra(ConfigKeys.CREATOR.key(), configKeys)
            activity.startActivity(intent)
        }

        const val defaultZoomLevel = 16.0
        const val animateSpeed = 500L
        /**
         * Index given to the single address-search marker; POI markers instead take their position
         * in the result list.
         */
        const val SEARCH_MARKER_INDEX = 99
    }

    val viewModel: HikingBikingMainViewModel by viewModels()

    private val permissionHelper: PermissionHelper = createActivityPermissionHelper(this)

    var isSearchActive: Boolean = false

    private var searchedMarker: PoiMarker? = null

    /**
     * Each category tap first wipes every overlay except the location arrow. It then searches the
     * currently visible bounding box only when the item is selected and carries tags, so
     * deselecting a category just clears the map.
     */
    private val hikingBikingPoiAdapter = HikingBikingPoiAdapter { item ->
        clearFilters()
        if (item.selected && item.tagList.isNotEmpty()) {
            viewModel.searchPois(this@HikingBikingMainActivity, binding.map.boundingBox, item.tagList)
        }
    }

    val configKeys: ConfigKeys? by lazy {
        intent.extras?.let { BundleCompat.getParcelable(it, ConfigKeys.CREATOR.key(), ConfigKeys::class.java) }
    }

    /**
     * filterNot builds a separate list, so removing from overlays does not alter the list being
     * iterated; route previews and the search marker are removed too.
     */
    private fun clearFilters() {
        binding.map.overlays.filterNot { it is DirectedLocationOverlay }.forEach {
            binding.map.overlays.remove(it)
        }
        binding.map.invalidate()
    }

    /**
     * Used as an outline paint on preview route polylines; the round cap keeps the wide stroke's
     * ends and joints smooth.
     */
    val polyLinePaint = Paint().apply {
        strokeWidth = 20f
        style = Paint.Style.FILL
        color = Color.parseColor("#235FE0")
        strokeCap = Paint.Cap.ROUND
        isAntiAlias = true
    }

    /**
     * Without a known fix there is no start point, so only a toast is shown. The road is fetched
     * on Dispatchers.Default because OSRMRoadManager.getRoad makes a blocking network request;
     * only the redraw is posted to the main thread.
     */
    fun drawRoute(point: GeoPoint) {
        val location = currentLocation
        if (location == null) {
            Toast.makeText(this@HikingBikingMainActivity, R.string.hiking_biking_route_location_alert, Toast.LENGTH_SHORT).show()
            return
        }
        lifecycleScope.launch(Dispatchers.Default) {
            val polyline = RoadManager.buildRoadOverlay(roadManager.getRoad(arrayListOf(location.toGeoPoint(), point)))
            if (polyline != null) {
                // find removes only the first PolyOverlayWithIW, and Polyline is one, so the
                // previous preview route gives way to the new one.
                binding.map.overlays.find { it is PolyOverlayWithIW }?.let {
                    binding.map.overlays.remove(it)
                }
                polyline.outlinePaintLists?.add(MonochromaticPaintList(polyLinePaint))
                binding.map.overlays.add(polyline)
                launch(Dispatchers.Main) {
                    binding.map.invalidate()
                }
            }
        }
    }

    /**
     * While true, the next fix animates the map to the user at defaultZoomLevel; the permission
     * flows set it back to true so the map jumps to the user once permission is granted.
     */
    private var onLocationChangedFirstTime: Boolean = true

    /**
     * A picked search result reuses the one searchedMarker, which is created on the first pick
     * only. Its click draws a route to wherever the marker currently sits and falls back to the
     * first picked point. It is re-added only when absent, because clearFilters and resetUI may
     * have removed it.
     */
    private val searchAdapter = HikingBikingSearchAdapter {
        isSearchActive = false
        val point = GeoPoint(it.latitude, it.longitude)
        if (searchedMarker == null) {
            searchedMarker = createAddressMarker(it, SEARCH_MARKER_INDEX, binding.map) { _, _ ->
                drawRoute(searchedMarker?.position ?: point)
            }
        }
        binding.map.controller.setCenter(point)
        searchedMarker?.position = point
        if (!binding.map.overlays.contains(searchedMarker)) {
            binding.map.overlays.add(searchedMarker)
        }
        binding.map.invalidate()
        binding.layoutActualSearch.isVisible = false
    }

    /**
     * Assigned at the very end of onLocationChanged, so inside that method it still holds the
     * previous fix.
     */
    var currentLocation: Location? = null

    /**
     * The non-null assertion requires the arrow drawable to exist; the overlay is created on first
     * access and then reused across add and remove.
     */
    private val currentLocationMarker: DirectedLocationOverlay by lazy {
        DirectedLocationOverlay(this).apply {
            setDirectionArrow(ContextCompat.getDrawable(this@HikingBikingMainActivity, R.drawable.hiking_biking_locations_1)!!.toBitmap())
        }
    }
    lateinit var routeGroupModel: RouteGroupModel

    val timeHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    // Advances the elapsed route time (seconds) every second while routing
    val timeRunnable: Runnable by lazy { TimerTickRunnable(this) }

    /**
     * Hidden when routing starts and shown again by resetUI; visibleOnRouteViews below is toggled
     * the opposite way.
     */
    private val inVisibleOnRouteViews: List<View> by lazy {
        listOf<View>(binding.layoutTop, binding.btnMyActivities)
    }
    private val visibleOnRouteViews: List<View> by lazy {
        listOf<View>(binding.btnRouteBack, binding.imgRouteType, binding.layoutInformation)
    }

    /**
     * While true, each recorded fix re-centres the map. A user drag in Dragging state clears it,
     * and the txtCentered button hands relocking to LockAfterDelay.
     */
    var isLocked: Boolean = true
    /**
     * Tracked by the touch listener so onScroll can tell finger drags from the scroll events that
     * animateTo also fires.
     */
    var isUserTouching: Boolean = false
    /**
     * Zeroed when routing starts and in resetUI before timeRunnable is posted or removed.
     */
    var timeMillis: Long = 0
    private var collectStepRoutesJob: Job? = null
    var firstPositionMarker: PositionMarker? = null
    /**
     * Cancelled and cleared by resetUI together with collectStepRoutesJob.
     */
    var drawPolylineJob: Job? = null
    /**
     * Set by the popup's hiking or biking button just before startRouting; Routing reads it to
     * pick the route icon.
     */
    var type: TripType = TripType.HIKING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        attachAd(this) {
            loadNativeAd(binding.layoutAd, AdItem.AdSize.NATIVE_BANNER, configKeys?.getNativeEnableKey())
        }

        // Returning false leaves the event to the map, so panning and zooming still work; the
        // listener only records whether a finger is down.
        binding.map.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isUserTouching = true
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    isUserTouching = false
                }
            }
            false
        }

        binding.map.addMapListener(object : MapListener {
            override fun onScroll(event: ScrollEvent?): Boolean {
                // Follow mode breaks only for a finger drag in Dragging state. For example, an
                // animateTo during routing fires onScroll with isUserTouching false, so the map
                // stays locked.
                if (viewModel.mapPageState.value is MapPageState.Dragging && isLocked && isUserTouching) {
                    isLocked = false
                    binding.txtCentered.isVisible = true
                }
                return true
            }

            override fun onZoom(event: ZoomEvent?): Boolean {
                return true
            }
        })

        binding.recyclerPoi.adapter = hikingBikingPoiAdapter
        hikingBikingPoiAdapter.submitList(PoiItem.getPresets())

        // Re-centres on the last fix; LockAfterDelay runs on Dispatchers.Default rather than the
        // main thread.
        binding.txtCentered.setOnClickListener {
            binding.txtCentered.isVisible = false
            currentLocation?.let {
                binding.map.controller.animateTo(it.toGeoPoint())
                lifecycleScope.launch(Dispatchers.Default) {
                    LockAfterDelay(this@HikingBikingMainActivity).run()
                }
            }
        }

        binding.recyclerSearch.adapter = searchAdapter

        // On denial the explanation dialog appears, and granting from it re-arms first-fix
        // centring.
        setLocationUpdateListener(this, this, LocationPermissionMode.PRE_PERMISSION) {
            onResult { permission, result ->
                PermissionResultHandler(this@HikingBikingMainActivity).invoke(permission, result)
                if (result is PermissionResult.PermissionDenied) {
                    showRequestLocationPermissionDialog { onLocationChangedFirstTime = true }
                }
            }
        }

        // Startup request passes a null handler, so nothing extra runs on its result here.
        permissionHelper {
            val permission = PermissionTypes.find(PermissionTypes.Location::class)
            if (permission != null) {
                requestPermission(this@HikingBikingMainActivity, permission, null)
            }
        }

        binding.btnMyActivities.setOnClickListener {
            HikingBikingMyActivitiesActivity.start(this, configKeys)
        }

        // With permission it jumps to the last fix, doing nothing before the first fix. Without
        // permission it asks with a rationale and re-arms first-fix centring.
        binding.imgLocation.setOnClickListener {
            if (hasLocationPermission(this)) {
                currentLocation?.let {
                    binding.map.controller.animateTo(it.toGeoPoint())
                }
            } else {
                requestLocationPermission {
                    onLocationChangedFirstTime = true
                }
            }
        }
        // Besides entering Reset, it stops the timer and removes the live arrow; onLocationChanged
        // re-adds the arrow only while the state is not Dead.
        binding.btnFinish.setOnClickListener {
            viewModel.setState(MapPageState.Reset)
            binding.txtCentered.isVisible = false
            timeHandler.removeCallbacks(timeRunnable)
            binding.map.overlays.remove(currentLocationMarker)
            binding.map.invalidate()
        }
        binding.btnRouteBack.setOnClickListener {
            // Idle(false) resets the UI without running setupMap again.
            viewModel.setState(MapPageState.Idle(false))
        }
        binding.imgSearch.setOnClickListener {
            searchPoi()
        }
        binding.imgSearchBack.setOnClickListener {
            binding.layoutActualSearch.isVisible = false
            isSearchActive = false
        }
        // Opening search clears the old text and results and sets isSearchActive, which searchPoi
        // checks before showing late results.
        binding.layoutSearchButton.setOnClickListener {
            binding.layoutActualSearch.isVisible = true
            binding.etSearch.setText("")
            binding.etSearch.requestFocus()
            searchAdapter.submitList(emptyList())
            isSearchActive = true
        }
        // Only the DONE action starts a search; returning false for others keeps the default
        // editor handling.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            when(actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    searchPoi()
                    return@setOnEditorActionListener true
                }
                else -> return@setOnEditorActionListener false
            }
        }

        viewModel.mapPageState.observe(this) { state ->
            when (state) {
                is MapPageState.Idle -> {
                    // Both Idle flags reset the UI, but only Idle(true) re-runs setupMap and
                    // restores the default zoom.
                    if (state.flag) {
                        initMap(state.flag)
                    }
                    resetUI()
                }
                is MapPageState.Loading -> {
                    binding.progress.isVisible = state.flag
                }
                is MapPageState.Result -> {
                    binding.progress.isVisible = false
                    val result = state.result
                    // A success with a null list counts as an unknown error. An empty list clears
                    // the category selection. Otherwise each POI becomes a marker numbered by its
                    // list position, and the map animates to their padded bounds.
                    if (result.isSuccess) {
                        val list = result.getOrNull()
                        if (list == null) {
                            Toast.makeText(this, com.helper.ads.library.core.R.string.unknown_error, Toast.LENGTH_SHORT).show()
                            return@observe
                        }
                        if (list.isEmpty()) {
                            hikingBikingPoiAdapter.clearAll()
                            Toast.makeText(this, R.string.hiking_biking_no_data, Toast.LENGTH_SHORT).show()
                        } else {
                            list.forEachIndexed { index, poi ->
                                binding.map.overlays.add(poi.toMarker(index))
                            }
                            val map = binding.map
                            val box = BoundingBox.fromGeoPointsSafe(list.map { it.point })
                            map.zoomToBoundingBox(box.scaled(0.2), true)
                        }
                        binding.map.invalidate()
                    } else {
                        Toast.makeText(this, com.helper.ads.library.core.R.string.network_error, Toast.LENGTH_SHORT).show()
                        hikingBikingPoiAdapter.clearAll()
                    }
                }
                // These states need no UI change in this observer.
                MapPageState.Dragging, MapPageState.Filter -> {}
                is MapPageState.Routing -> {
                    // The icon is set before the location check, so it reflects the chosen type
                    // even when routing stops there.
                    binding.imgRouteType.setImageResource(
                        when (type) {
                            TripType.HIKING -> R.drawable.hiking_biking_ic_hiking
                            TripType.BIKING -> R.drawable.hiking_biking_ic_biking
                        }
                    )
                    // Without a fix, routing goes no further: no timer, start marker or step
                    // collection.
                    if (currentLocation == null) {
                        return@observe
                    }
                    val marker = state.marker
                    // Keeps the live arrow and any PositionMarker and drops everything else,
                    // including POI markers and the preview route. The target marker carried by
                    // the state is then put back.
                    binding.map.overlays
                        .filterNot { it == currentLocationMarker }
                        .filterNot { it is PositionMarker }
                        .forEach { binding.map.overlays.remove(it) }
                    binding.map.overlays.add(marker)
                    binding.map.invalidate()
                    inVisibleOnRouteViews.forEach {
                        it.isVisible = false
                    }
                    visibleOnRouteViews.forEach {
                        it.isVisible = true
                    }
                    timeMillis = 0
                    timeHandler.post(timeRunnable)
                    // Start point of the trip; Reset needs it to frame the trip and returns early
                    // without it.
                    firstPositionMarker = PositionMarker(binding.map).apply {
                        position = currentLocation?.toGeoPoint()
                        binding.map.overlays.add(this)
                    }
                    // Each emission redraws the whole trail along the road through the steps and
                    // shows the average speed and the road's length.
                    collectStepRoutesJob = lifecycleScope.launch {
                        ObserveRouteSteps(this@HikingBikingMainActivity).run()
                    }
                }
                MapPageState.Dead -> {
                    binding.progress.isVisible = false
                    lifecycleScope.launch {
                        // Runs in lifecycleScope, so the save is cancelled if the activity is
                        // destroyed first.
                        saveRoute(this)
                    }
                }
                MapPageState.Reset -> {
                    // The bounds take up to three points: trip start, current fix and the first
                    // PoiMarker still on the map.
                    val poiMarker = binding.map.overlays.find { it is PoiMarker } as? PoiMarker
                    val points = listOfNotNull(
                        firstPositionMarker?.positionGeoPoint(),
                        currentLocation?.toGeoPoint(),
                        poiMarker?.positionGeoPoint()
                    )
                    // If either early return fires, the state stays at Reset and Dead is never
                    // reached.
                    val startMarker = firstPositionMarker ?: return@observe
                    val location = currentLocation ?: return@observe
                    binding.txtCentered.isVisible = false
                    // Both checks above passed, so points holds at least the start and current
                    // positions, and fromGeoPoints always gets two or more points.
                    val box = BoundingBox.fromGeoPoints(points).scaled(0.5)
                    // Marks where the trip ended, next to the start marker.
                    binding.map.overlays.add(PositionMarker(binding.map).apply {
                        position = location.toGeoPoint()
                    })
                    binding.map.invalidate()
                    Log.d(
                        "zoom",
                        "marker ->" + startMarker.position + "\ncurrent ->" + location.toGeoPoint() +
                            "\nBoundingBox -> " + box + " "
                    )
                    // Zooms without animation so the map is already framed when Dead follows.
                    binding.map.zoomToBoundingBox(box, false)
                    binding.map.invalidate()
                    binding.progress.isVisible = true
                    // Setting Dead from a launched coroutine posts it after this observer call
                    // returns instead of nesting another state change inside it.
                    lifecycleScope.launch(Dispatchers.Default) {
                        withContext(Dispatchers.Main) {
                            viewModel.setState(MapPageState.Dead)
                        }
                    }
                }
            }
        }

        // If no group is returned, routeGroupModel stays unassigned until a later resetUI
        // succeeds.
        lifecycleScope.launch {
            val model = viewModel.addRouteGroup(this@HikingBikingMainActivity)
            if (model == null) {
                Toast.makeText(this@HikingBikingMainActivity, com.helper.ads.library.core.R.string.unknown_error, Toast.LENGTH_SHORT).show()
                return@launch
            }
            routeGroupModel = model
        }
    }

    /**
     * Each reset creates a new route group so the next trip's steps go under a fresh id. It also
     * stops the timer and cancels both jobs, so no old emissions redraw the map.
     */
    fun resetUI() {
        timeMillis = 0
        timeHandler.removeCallbacks(timeRunnable)
        lifecycleScope.launch {
            val model = viewModel.addRouteGroup(this@HikingBikingMainActivity)
            if (model != null) {
                routeGroupModel = model
            }
        }
        collectStepRoutesJob?.cancel()
        drawPolylineJob?.cancel()
        collectStepRoutesJob = null
        firstPositionMarker = null
        drawPolylineJob = null
        // Everything except the location arrow goes, including POI markers, route lines and both
        // position markers.
        binding.map.overlays.filterNot { it is DirectedLocationOverlay }.forEach {
            binding.map.overlays.remove(it)
        }
        visibleOnRouteViews.forEach {
            it.isVisible = false
        }
        inVisibleOnRouteViews.forEach {
            it.isVisible = true
        }
        hikingBikingPoiAdapter.clearAll()
        binding.map.invalidate()
        Log.d("getRouteStepsFlow", " uıreset")
    }

    private fun initMap(isLocationUpdate: Boolean) {
        binding.map.setupMap()
        if (isLocationUpdate) {
            binding.map.controller?.setZoom(defaultZoomLevel)
        }
    }

    /**
     * The query is read when the coroutine starts. Results are dropped if the user closed search
     * meanwhile, and the progress bar is hidden either way.
     */
    private fun searchPoi() {
        binding.progress.isVisible = true
        hideKeyboard(this, binding.etSearch)
        lifecycleScope.launch {
            val list = viewModel.getPoiSearch(binding.map, binding.etSearch.text)
            if (isSearchActive) {
                if (list.isEmpty()) {
                    Toast.makeText(
                        this@HikingBikingMainActivity,
                        R.string.hiking_biking_no_data,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Passes currentLocation, which may still be null, together with the results.
                    searchAdapter.submitList(currentLocation, list)
                }
            }
            binding.progress.isVisible = false
        }
    }

    /**
     * Captures the drawing cache only to size a new ARGB_8888 bitmap, then draws the map into it.
     * The map view's background is cleared and stays cleared afterwards.
     */
    fun getScreenShot(): Bitmap {
        val map: View = binding.map
        map.background = null
        map.destroyDrawingCache()
        map.isDrawingCacheEnabled = true
        val cached = Bitmap.createBitmap(map.drawingCache)
        map.isDrawingCacheEnabled = false
        val bitmap = Bitmap.createBitmap(cached.width, cached.height, Bitmap.Config.ARGB_8888)
        map.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * Created anew on every marker click; toMarker checks isInitialized before dismissing an open
     * one.
     */
    lateinit var popupWindow: PopupWindow

    fun showCustomPopup(marker: PoiMarker, view: View) {
        val bindingPopup = HikingBikingMarkerPopupBinding.inflate(LayoutInflater.from(this))
        // Built focusable, so a touch outside dismisses it and runs the dismiss listener below.
        popupWindow = PopupWindow(bindingPopup.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        bindingPopup.txtTitle.text = marker.title
        bindingPopup.txtDesc.text = marker.snippet
        bindingPopup.btnRouteBiking.setOnClickListener {
            type = TripType.BIKING
            startRouting(marker)
        }
        bindingPopup.btnRouteHiking.setOnClickListener {
            type = TripType.HIKING
            startRouting(marker)
        }

        bindingPopup.btnDirection.setOnClickListener {
            NavigationMainActivity.start(this, configKeys, marker.position, true)
        }

        // Dismissing removes the preview route and restores the marker's normal icon, undoing what
        // the marker click set up.
        popupWindow.setOnDismissListener {
            binding.map.overlays.find { it is PolyOverlayWithIW }?.let {
                binding.map.overlays.remove(it)
            }
            marker.icon = ContextCompat.getDrawable(this, R.drawable.hiking_biking_marker)
            binding.map.invalidate()
        }

        // Horizontal offset is the anchor's left edge; vertical offset is its top plus 70% of the
        // root height. For example, a root of 2000 px and an anchor top of 100 give y = 100 + 1400
        // = 1500.
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = location[0]
        val y = location[1] + (binding.root.measuredHeight * 0.7f)

        // Popup göster
        popupWindow.showAtLocation(binding.root, Gravity.TOP or Gravity.CENTER_HORIZONTAL, x, y.toInt())
    }

    /**
     * The dialog's give button asks for location permission with a rationale and hands completion
     * to LocationPermissionHandler.
     */
    fun showRequestLocationPermissionDialog(completion: Runnable) {
        LocationDialog(this).setGiveListener {
            requestLocationPermission(completion)
        }.bindAndShow()
    }

    /**
     * Routing starts only once the permission is granted, asking for it after the dialog when it
     * is denied.
     */
    private fun startRouting(marker: PoiMarker) {
        permissionHelper {
            val permission = PermissionTypes.find(PermissionTypes.Location::class)
            if (permission != null) {
                // MarkerPermissionHandler receives the marker so the grant result can refer to
                // that destination.
                requestPermission(this@HikingBikingMainActivity, permission, MarkerPermissionHandler(this@HikingBikingMainActivity, marker))
            }
        }
    }

    /**
     * Builds a map marker for one POI result. A click closes any open popup, turns this marker's
     * icon black, previews a route to it and opens its popup anchored to the map view.
     */
    fun PoiResult.toMarker(index: Int): PoiMarker =
        PoiMarker(index, name, address, binding.map).apply {
            position = this@toMarker.point
            icon = ContextCompat.getDrawable(this@HikingBikingMainActivity, R.drawable.hiking_biking_marker)
            setOnMarkerClickListener { clicked, mapView ->
                if (::popupWindow.isInitialized && popupWindow.isShowing) {
                    popupWindow.dismiss()
                }
                val poiMarker = clicked as? PoiMarker ?: return@setOnMarkerClickListener false
                poiMarker.icon = ContextCompat.getDrawable(this@HikingBikingMainActivity, R.drawable.hiking_biking_marker_black)
                mapView.invalidate()
                drawRoute(position)
                showCustomPopup(poiMarker, mapView!!)
                // Returning true consumes the click, so osmdroid does not open its default info
                // window.
                true
            }
        }

    override fun onLocationChanged(location: Location) {
        val point = location.toGeoPoint()
        // Not re-added once the state is Dead, so the arrow removed by Finish stays off the final
        // framed map.
        if (!binding.map.overlays.contains(currentLocationMarker) && viewModel.mapPageState.value !is MapPageState.Dead) {
            binding.map.overlays.add(currentLocationMarker)
        }
        val marker = currentLocationMarker
        marker.setLocation(point)
        marker.setBearing(location.bearing)
        binding.map.invalidate()
        // Only the first fix after launch or a permission grant zooms in; later fixes just move
        // the arrow.
        if (onLocationChangedFirstTime) {
            binding.map.controller?.animateTo(point, defaultZoomLevel, 100L)
            onLocationChangedFirstTime = false
        }

        // Steps are recorded only in Routing or Dragging. A fix with the same latitude and
        // longitude as the previous one is skipped, so standing still adds no duplicate steps.
        if (viewModel.mapPageState.value is MapPageState.Routing || viewModel.mapPageState.value == MapPageState.Dragging) {
            if (location.latitude == currentLocation?.latitude && location.longitude == currentLocation?.longitude) {
                return
            }
            lifecycleScope.launch {
                if (isLocked) {
                    binding.map.controller.animateTo(location.toGeoPoint())
                }
                // routeGroupModel is read inside the coroutine and throws if addRouteGroup has not
                // assigned it yet. For the speed, 2.5 m/s times 3.6 gives 9.0 km/h.
                viewModel.addRouteStep(
                    this@HikingBikingMainActivity,
                    RouteStepModel(
                        0,
                        routeGroupModel.id,
                        location.latitude,
                        location.longitude,
                        // Location.speed is in m/s; steps keep km/h.
                        location.speed * 3.6
                    )
                )
            }
        }
        currentLocation = location
    }

    /**
     * A null network fix only shows an error; otherwise the button switches to its passive icon
     * and the map centres there at defaultZoomLevel.
     */
    override fun onNetworkLocation(location: Location?, error: Throwable?) {
        super.onNetworkLocation(location, error)
        if (location == null) {
            Toast.makeText(this, com.helper.ads.library.core.R.string.network_error, Toast.LENGTH_SHORT).show()
            return
        }

        binding.imgLocation.setImageResource(R.drawable.hiking_biking_location_passive)
        binding.map.controller?.animateTo(location.toGeoPoint(), defaultZoomLevel, 100L)
    }

    /**
     * osmdroid's MapView expects its host activity to forward onPause and onResume.
     */
    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    /**
     * Uses walking routes for both trip types, with the package name as the OSRM user agent.
     */
    val roadManager: RoadManager by lazy {
        OSRMRoadManager(this, packageName).apply {
            setMean(OSRMRoadManager.MEAN_BY_FOOT)
        }
    }

    /**
     * Asks with a rationale; LocationPermissionHandler receives the completion to run on the
     * result.
     */
    private fun requestLocationPermission(completion: Runnable) {
        permissionHelper {
            val permission = PermissionTypes.find(PermissionTypes.Location::class)
            if (permission != null) {
                requestWithRationale(this@HikingBikingMainActivity, permission, true, LocationPermissionHandler(this@HikingBikingMainActivity, completion))
            }
        }
    }
}
