package com.library.baseradar.base

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.location.Location
import android.os.IBinder
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.location.LocationUtils
import com.library.baseradar.viewmodel.DataStoreViewModel
import com.library.baseradar.viewmodel.FragmentBridgeViewModel
import com.library.baseradar.viewmodel.RadarViewModel
import com.library.foregroundlocationservice.location.LocationUpdatesService
import listener.LocationChangeListener
import poi.PoiItem2

/**
 * Base of the screens that follow the driver (the head-up displays): it binds LocationUpdatesService
 * once the location permission is held, receives its fixes, looks up the nearest radar for each
 * fix and hands the speed limit and the radar pins to the subclass.
 */
abstract class BaseRadarFragment : Fragment(), LocationChangeListener {
    var mService: LocationUpdatesService? = null

    /** "KMPH" or "MPH", as LocationUtils.getSpeedUnit gives it; subclasses read it in updateValues. */
    var unitLength: String = "KMPH"

    val dataStoreViewModel: DataStoreViewModel by activityViewModels()
    private val radarViewModel: RadarViewModel by activityViewModels()
    private val fragmentBridgeViewModel: FragmentBridgeViewModel by activityViewModels()
    private var bound = false
    private var lastFix: Location? = null

    private val serviceConnection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            mService = (binder as LocationUpdatesService.LocalBinder).getService()
            mService?.addListener(this@BaseRadarFragment)
            mService?.startTracking()
        }

        override fun onServiceDisconnected(name: ComponentName) {
            mService = null
        }
    }

    /**
     * Call from onCreateView: observes the radar look-ups and the permission answer, then binds the
     * service, or posts the missing permission on the bridge so that the activity can ask for it.
     */
    fun initLocationListener() {
        radarViewModel.radarLocalData.observe(viewLifecycleOwner) { radars ->
            calculateSpeedWarning(radars.firstOrNull()?.speedLimit)
            val fix = lastFix
            if (fix != null && radars.isNotEmpty() && LocationUtils.isNetworkAvailable(requireContext())) {
                radarViewModel.getAddressInfos(requireContext(), fix, radars, unitLength)
            }
        }
        radarViewModel.radarModelData.observe(viewLifecycleOwner) { nextRadarWarning(it.toMutableList()) }
        fragmentBridgeViewModel.locationPermisson.observe(viewLifecycleOwner) { granted ->
            setWarningState(!granted)
            if (granted) bindLocationService()
        }
        if (hasLocationPermission()) bindLocationService() else fragmentBridgeViewModel.setLocationPermisson(false)
    }

    private fun hasLocationPermission() =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun bindLocationService() {
        if (!bound) {
            bound = requireContext().bindService(
                Intent(requireContext(), LocationUpdatesService::class.java), serviceConnection, Context.BIND_AUTO_CREATE,
            )
        }
    }

    override fun onResume() {
        super.onResume()
        updateValues()
        // A permission granted from the activity's prompt or the system settings takes effect here.
        if (view != null && hasLocationPermission()) bindLocationService()
    }

    override fun onLocationChanged(location: Location) {
        lastFix = location
        radarViewModel.lastLocation = location
        radarViewModel.getNearest(location.latitude, location.longitude)
    }

    override fun onDestroy() {
        mService?.removeListener(this)
        if (bound) requireContext().unbindService(serviceConnection)
        bound = false
        super.onDestroy()
    }

    /** True while the location permission is missing. */
    abstract fun setWarningState(warning: Boolean)

    /** The speed limit of the nearest radar, null when none is near. */
    abstract fun calculateSpeedWarning(speed: Int?)

    /** The pins of the radars around, nearest first as far as the look-up gives them. */
    abstract fun nextRadarWarning(list: MutableList<PoiItem2>?)

    /** Re-reads the stored units (called on every resume). */
    abstract fun updateValues()
}
