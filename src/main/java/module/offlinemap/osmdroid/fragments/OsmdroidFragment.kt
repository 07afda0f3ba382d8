/*
 * Runs the offline map screen on an osmdroid map whose tiles come from the base URL of
 * ApiKeyProvider. onCreateView configures osmdroid and builds the map and my-location overlay, and
 * onViewCreated wires the search box, buttons and recent searches before asking for location
 * permission. A search goes through the Geocoder via searchLocationName and then moveCameraMap,
 * which marks the place, saves it and reloads the recent list in that order. Helper classes beside
 * the fragment share binding, mapController, zoomLevel and isFirst with it, so these must be set
 * up in onCreateView before any of them runs.
 */
package module.offlinemap.osmdroid.fragments

import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.helper.ads.library.core.permission.PermissionResult
import com.helper.ads.library.core.permission.PermissionTypes
import com.helper.ads.library.core.permission.awaitFragmentPermission
import com.helper.ads.library.core.permission.createFragmentPermissionHelper
import com.helper.ads.library.core.item.AdItem2
import com.helper.ads.library.core.utils.attachAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import module.offlinemap.osmdroid.OfflineMapActivity
import module.offlinemap.osmdroid.R
import module.offlinemap.osmdroid.databinding.FragmentOsmdroidBinding
import module.offlinemap.osmdroid.databinding.OfflineMapsLayoutInfoPopupBinding
import module.offlinemap.osmdroid.fragments.adapters.OfflineMapsRecentSearchesAdapter
import module.offlinemap.osmdroid.utils.LocationPermissionDialog
import org.osmdroid.api.IMapController
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.cachemanager.CacheManager
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay
import tiles.ApiKeyProvider
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

/**
 * The offline map screen: an osmdroid map over the tile server of [ApiKeyProvider], place search
 * with the platform Geocoder, recent searches, the place popup, my location and the download of
 * the visible area into osmdroid's tile cache. Its callbacks live in the classes beside it.
 */
class OsmdroidFragment : Fragment() {

    /**
     * Set in onCreateView; the helper classes and callbacks read it, so none of them may run
     * before the view is created.
     */
    lateinit var binding: FragmentOsmdroidBinding

    lateinit var mapController: IMapController

    /** Zoom used when the map centres on a found place or on the first location fix. */
    var zoomLevel = 4.5

    /** True while the next location fix should centre the map. */
    var isFirst = true

    /**
     * A tapped recent search fills the box, hides the list and centres on that place at zoom 10.5,
     * which is also kept in zoomLevel.
     */
    val recentSearchesAdapter = OfflineMapsRecentSearchesAdapter { item ->
        binding.edittextMapSearch.setText(item.name)
        showRecentSearches(false)
        zoomLevel = 10.5
        mapController.setZoom(zoomLevel)
        mapController.setCenter(item.toGeopoint())
    }

    /** Finds places by name for the search. */
    val geocoder: Geocoder by lazy { Geocoder(requireContext()) }

    /**
     * Created when the fragment is constructed, so it is ready before any request in
     * onViewCreated.
     */
    private val permissionHelper = createFragmentPermissionHelper()
    private lateinit var myLocationOverlay: MyLocationNewOverlay
    /**
     * The running recent-history lookup; each text change cancels it and starts a new one, so only
     * the latest text's lookup keeps running.
     */
    private var historyJob: Job? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // osmdroid reads its settings (tile cache, user agent) before the MapView is built.
        Configuration.getInstance().load(context, PreferenceManager.getDefaultSharedPreferences(context))
        // Tile requests carry the app's package name as user agent.
        Configuration.getInstance().userAgentValue = context.packageName
        binding = FragmentOsmdroidBinding.inflate(inflater, container, false)

        val mapView = binding.mapview
        // Tiles from zoom 0 to 19, 256 pixels square, as .png files under the one base URL.
        mapView.setTileSource(XYTileSource("OfflineMap", 0, 19, 256, ".png", arrayOf(ApiKeyProvider.baseUrl())))
        mapView.setMultiTouchControls(true)
        // The built-in zoom buttons are hidden; btnZoomIn and btnZoomOut drive the controller
        // instead.
        mapView.zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        mapController = mapView.controller
        mapController.setZoom(zoomLevel)
        // The overlay draws the GPS position but stays idle until startMyLocation enables it after
        // a grant.
        myLocationOverlay = MyLocationNewOverlay(GpsMyLocationProvider(context), mapView)
        mapView.overlays.add(myLocationOverlay)

        binding.recyclerRecentSearches.layoutManager = LinearLayoutManager(context)
        binding.recyclerRecentSearches.adapter = recentSearchesAdapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs in the view's lifecycle scope, so the load is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { LoadRecentSearchesCoroutine(requireContext(), this@OsmdroidFragment)() }
        binding.edittextMapSearch.setOnFocusChangeListener { _, hasFocus -> showRecentSearches(hasFocus) }
        binding.edittextMapSearch.doAfterTextChanged { text ->
            historyJob?.cancel()
            historyJob = SearchHistoryLauncher(this, text)(requireContext())
        }
        // Returns true, consuming the key, only for the search action.
        binding.edittextMapSearch.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEARCH).also { if (it) search() }
        }
        binding.btnMapSearch.setOnClickListener { search() }
        // Clearing the text also triggers the text-change listener above and its history lookup.
        binding.imgClose.setOnClickListener { binding.edittextMapSearch.text?.clear() }
        binding.btnBackSearchLayout.setOnClickListener { findNavController().navigateUp() }
        binding.btnZoomIn.setOnClickListener { mapController.zoomIn() }
        binding.btnZoomOut.setOnClickListener { mapController.zoomOut() }
        binding.imgMapLocation.setOnClickListener {
            // With a known fix the map pans there; without one the permission request runs, and a
            // grant starts my location.
            myLocationOverlay.myLocation?.let { mapController.animateTo(it) } ?: requestLocation()
        }
        binding.btnMapDownload.setOnClickListener { downloadVisibleArea() }
        binding.locationPermissionAlert.setOnClickListener {
            LocationPermissionDialog().show(childFragmentManager, "location_permission")
        }

        attachAd(this) {
            loadNativeAd(binding.layoutAds, AdItem2.AdSize.NATIVE_BANNER, (activity as? OfflineMapActivity)?.keys?.nativeEnableKey)
        }
        awaitFragmentPermission(LocationUpdateConfigurer(this))
        // Asked on each creation of the view; the result is handled by requestLocation's callback.
        requestLocation()
    }

    override fun onResume() {
        super.onResume()
        // The map view follows the fragment's resume and pause so tile loading and location
        // drawing stop while paused.
        binding.mapview.onResume()
    }

    override fun onPause() {
        binding.mapview.onPause()
        super.onPause()
    }

    /** Asks for fine location; the outcome goes to [PermissionResultHandler], a grant starts my location. */
    private fun requestLocation() {
        permissionHelper.apply {
            requestWithRationaleFromFragment(PermissionTypes.LocationPermission()) { result ->
                if (view == null) return@requestWithRationaleFromFragment
                PermissionResultHandler(this@OsmdroidFragment).onPermissionResult(result)
                // Every result goes to the handler, but only a grant starts following the
                // location.
                if (result == PermissionResult.PermissionGranted) startMyLocation()
            }
        }
    }

    /** Follows the device's location; the first fix after a grant centres the map. */
    private fun startMyLocation() {
        myLocationOverlay.enableMyLocation()
        // osmdroid may run this block off the main thread, so the view work is moved to the UI
        // thread.
        myLocationOverlay.runOnFirstFix {
            activity?.runOnUiThread {
                if (view == null) return@runOnUiThread
                binding.progressHorizontal.visibility = View.GONE
                val location = myLocationOverlay.myLocation
                // isFirst lets only the first fix recentre the map at zoom 15; later fixes leave
                // the camera where the user put it.
                if (isFirst && location != null) {
                    isFirst = false
                    zoomLevel = 15.0
                    mapController.setZoom(zoomLevel)
                    mapController.setCenter(location)
                }
            }
        }
    }

    private fun search() {
        showRecentSearches(false)
        // The lookup runs in the view's lifecycle scope and is cancelled with it.
        viewLifecycleOwner.lifecycleScope.launch { SearchLocationCoroutine(this@OsmdroidFragment)() }
    }

    private fun showRecentSearches(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.txtRecentSearches.visibility = visibility
        binding.recyclerRecentSearches.visibility = visibility
    }

    /** The first place the Geocoder finds for [locationName] (null if none); a find moves the map there. */
    suspend fun searchLocationName(locationName: String): Address? {
        // Suspends until GeocodeCallback resumes the continuation; at most one result is asked
        // for.
        return suspendCoroutine { continuation ->
            geocoder.getFromLocationName(locationName, 1, GeocodeCallback(Ref.ObjectRef(), continuation, this, locationName))
        }
    }

    /** Marks and centres the found place (on the main thread) and adds it to the recent searches. */
    fun moveCameraMap(locationName: String, address: Address) {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            ShowAddressCoroutine(locationName, this@OsmdroidFragment, address)()
            // join waits for the save, so the reload that follows already includes the new place.
            SaveAddressAction(this@OsmdroidFragment, address)(requireContext()).join()
            LoadRecentSearchesCoroutine(requireContext(), this@OsmdroidFragment)()
        }
    }

    /** The place popup of a marker: name, address, save or remove the favourite, share. */
    fun showCustomPopup(mapView: MapView, marker: Marker, address: Address) {
        val popupBinding = OfflineMapsLayoutInfoPopupBinding.inflate(layoutInflater)
        popupBinding.txtTitle.text = marker.title
        popupBinding.txtDesc.text = address.getAddressLine(0)
        // Full width and focusable, so it takes input and closes on back or an outside touch.
        val popup = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val job = viewLifecycleOwner.lifecycleScope.launch {
            LoadPlaceJob(requireContext(), address, popupBinding, this@OsmdroidFragment).load()
        }
        // Cancels the place loading when the popup closes, so it stops filling a view that is no
        // longer shown.
        popup.setOnDismissListener { job.cancel() }
        popupBinding.imgBack.setOnClickListener { popup.dismiss() }
        // Anchored to the bottom of the map view.
        popup.showAtLocation(mapView, Gravity.BOTTOM, 0, 0)
    }

    /** Saves the tiles of the visible area, at this zoom and the next, into osmdroid's tile cache. */
    private fun downloadVisibleArea() {
        val mapView = binding.mapview
        // The zoom is truncated; at zoom 12.7 tiles for levels 12 and 13 are fetched.
        val zoom = mapView.zoomLevelDouble.toInt()
        // The download runs without a progress dialog; only completion and failure are reported,
        // by toast.
        CacheManager(mapView).downloadAreaAsyncNoUI(requireContext(), mapView.boundingBox, zoom, zoom + 1,
            object : CacheManager.CacheManagerCallback {
                override fun onTaskComplete() {
                    // context is null once the fragment is detached, in which case no toast is
                    // shown.
                    context?.let { Toast.makeText(it, R.string.str_map_offline, Toast.LENGTH_SHORT).show() }
                }

                override fun onTaskFailed(errors: Int) {
                    // errors is the count of tiles that could not be fetched.
                    context?.let { Toast.makeText(it, "$errors tiles failed", Toast.LENGTH_SHORT).show() }
                }

                // Progress, start and tile total are not shown.
                override fun updateProgress(progress: Int, currentZoomLevel: Int, zoomMin: Int, zoomMax: Int) {}

                override fun downloadStarted() {}

                override fun setPossibleTilesInArea(total: Int) {}
            })
    }
}
