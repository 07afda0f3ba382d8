/*
 * Shows the live speed, a clock, the nearest radar's speed limit and the next radar's measurement
 * on a gauge, fed by the fixes and radar look-ups of BaseRadarFragment. Both layouts are inflated
 * once in onCreateView, only the normal one is returned, and swap exchanges them in the parent
 * while isShowingMirrorLayout tells each update which binding to write. A main-thread handler runs
 * the clock while resumed, and onDestroy stops tracking and drops both bindings, after which the
 * view updates find null and write nothing.
 */
package com.library.hupd.ui

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.location.LocationUtils
import com.library.baseradar.base.BaseRadarFragment
import com.library.hupd.databinding.HupdFragmentHeadUpDisplayAlternativeBinding
import com.library.hupd.databinding.HupdFragmentHeadUpDisplayAlternativeNormalBinding
import kotlinx.coroutines.launch
import poi.PoiItem2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The second head-up page: speed, clock and next radar on the alternative gauge, which has no unit
 * label. As on the first page, left shows the mirrored layout and right the normal one, swapped in
 * the same parent.
 */
class HeadUpDisplayAlternativeFragment : BaseRadarFragment() {
    private var mirror: HupdFragmentHeadUpDisplayAlternativeBinding? = null
    private var normal: HupdFragmentHeadUpDisplayAlternativeNormalBinding? = null
    private var isShowingMirrorLayout = false
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Each access picks the binding of the layout now shown; the !! throws if read after onDestroy
     * cleared the bindings.
     */
    private val txtSpeed: TextView get() = if (isShowingMirrorLayout) mirror!!.txtSpeed else normal!!.txtSpeed
    private val imgSpeedArrow: ImageView
        get() = if (isShowingMirrorLayout) mirror!!.imgSpeedArrow else normal!!.imgSpeedArrow

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val mirror = HupdFragmentHeadUpDisplayAlternativeBinding.inflate(inflater, container, false)
        val normal = HupdFragmentHeadUpDisplayAlternativeNormalBinding.inflate(inflater, container, false)
        this.mirror = mirror
        this.normal = normal
        // Called after both bindings are stored, because the observers it registers write into
        // them.
        initLocationListener()
        // Each button acts only from its own layout's state, so a repeated click cannot swap twice
        // or remove a root that is no longer attached.
        mirror.imgBtnRight.setOnClickListener { if (isShowingMirrorLayout) swap(mirror.root, normal.root) }
        normal.imgBtnLeft.setOnClickListener { if (!isShowingMirrorLayout) swap(normal.root, mirror.root) }
        mirror.ivBack.setOnClickListener { requireActivity().finish() }
        normal.ivBack.setOnClickListener { requireActivity().finish() }
        return normal.root
    }

    /**
     * Removes the shown root, appends the other to the same parent and flips the flag; text
     * already written to the hidden layout stays, and the next fix refreshes the speed.
     */
    private fun swap(shown: View, next: View) {
        (shown.parent as ViewGroup).apply {
            removeView(shown)
            addView(next)
        }
        isShowingMirrorLayout = !isShowingMirrorLayout
    }

    override fun onLocationChanged(location: Location) {
        super.onLocationChanged(location)
        if (mirror == null || !location.hasSpeed()) return
        // Example: 10 m/s gives 36 via 3.6 (km/h) or 22 via 2.23694 (mph), truncated by toInt; at
        // 36 the normal arrow sits at 279 degrees and the mirrored one at 261.
        val speed = (location.speed * if (unitLength == "KMPH") 3.6 else 2.23694).toInt()
        txtSpeed.text = speed.toString()
        // Same gauge angles as the first page: the normal arrow turns right from 225, the mirrored
        // one left from 315.
        imgSpeedArrow.rotation = if (isShowingMirrorLayout) 315f - speed * 1.5f else 225f + speed * 1.5f
    }

    override fun setWarningState(warning: Boolean) {
    }

    override fun calculateSpeedWarning(speed: Int?) {
        // A null limit, with no radar near, leaves the last shown value in place.
        speed ?: return
        (if (isShowingMirrorLayout) mirror?.txtSpeedSmall else normal?.txtSpeedSmall)?.text = speed.toString()
    }

    override fun nextRadarWarning(list: MutableList<PoiItem2>?) {
        // A null or empty list also keeps the previous measurement.
        val next = list?.firstOrNull() ?: return
        (if (isShowingMirrorLayout) mirror?.txtNextRadarMeasurement else normal?.txtNextRadarMeasurement)
            ?.text = next.measurementText()
    }

    override fun updateValues() {
        // Runs in the view lifecycle's scope, so it is cancelled with the view; until it
        // completes, conversions use the previous unitLength, KMPH at first.
        viewLifecycleOwner.lifecycleScope.launch {
            unitLength = LocationUtils.getSpeedUnit(dataStoreViewModel)
        }
    }

    /** Writes the time and date into both layouts every second while resumed. */
    private val clock = object : Runnable {
        override fun run() {
            val now = Date()
            // The formats are built on every tick with the default locale, so a locale change
            // shows within a second.
            val time = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(now)
            val date = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(now)
            mirror?.apply { txtTime.text = time; txtDate.text = date }
            normal?.apply { txtTime.text = time; txtDate.text = date }
            // Reposting itself makes a one-second loop that only removeCallbacks in onPause ends;
            // onResume starts it again at once.
            handler.postDelayed(this, 1000)
        }
    }

    override fun onResume() {
        super.onResume()
        handler.post(clock)
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(clock)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The base onDestroy has already removed the listener and unbound the service, but
        // mService still holds the instance from the connection, since unbinding does not clear
        // it.
        mService?.stopTracking()
        mirror = null
        normal = null
    }
}
