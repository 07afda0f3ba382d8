/*
 * Shows a speed head-up display that can swap between two inflated layouts, a normal one and a
 * mirrored one, and sends every update to whichever one is attached. Both bindings are inflated in
 * onCreateView. toggleLayout detaches one root from its parent and adds the other, then flips
 * isShowingMirrorLayout and resets the arrow's base angle and the unit label. Location updates set
 * the speed text and arrow rotation, and the radar callbacks fill the small speed and
 * next-measurement fields. A main-thread runnable refreshes the time and date every second between
 * onResume and onPause, and onCreate hides the system bars.
 */
package com.library.hupd.ui

import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import app.location.LocationUtils
import com.library.baseradar.base.BaseRadarFragment
import com.library.hupd.databinding.HupdFragmentHeadUpDisplayBinding
import com.library.hupd.databinding.HupdFragmentHeadUpDisplayNormalBinding
import kotlinx.coroutines.launch
import poi.PoiItem2
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class HeadUpDisplayFragment : BaseRadarFragment(), View.OnClickListener {
    private var _binding: HupdFragmentHeadUpDisplayBinding? = null
    /**
     * Throws once _binding is cleared in onDestroy, so code that may run later checks _binding
     * first, as onLocationChanged does.
     */
    private val binding get() = _binding!!

    private var _bindingNormal: HupdFragmentHeadUpDisplayNormalBinding? = null
    private val bindingNormal get() = _bindingNormal!!

    /**
     * Decides which binding every update writes to. It starts false, so the normal layout is the
     * one returned first.
     */
    private var isShowingMirrorLayout = false
    private var view: View? = null
    private var viewMirror: View? = null
    private var viewNormal: View? = null
    private val timeUpdate: Long = 1000
    private val handler: Handler = Handler(Looper.getMainLooper())
    /** Base angle of the arrow: 225 on the normal layout shown first, 315 on the mirrored one. */
    private var currentRotation = 225f
    /**
     * Degrees the arrow turns per unit of speed, in whichever unit is selected.
     */
    private val rotationArtisi = 1.5f

    /**
     * Needs the shown root to be attached, because the cast throws if its parent is null. The unit
     * label is rewritten on the newly shown layout, since the two layouts hold separate text
     * views.
     */
    private fun toggleLayout() {
        if (isShowingMirrorLayout) {
            currentRotation = 225f
            (binding.root.parent as ViewGroup).apply {
                removeView(binding.root)
                addView(bindingNormal.root)
            }
        } else {
            currentRotation = 315f
            (bindingNormal.root.parent as ViewGroup).apply {
                removeView(bindingNormal.root)
                addView(binding.root)
            }
        }
        isShowingMirrorLayout = !isShowingMirrorLayout
        // Any value other than KMPH falls back to the miles-per-hour label.
        if (unitLength == "KMPH") {
            if (isShowingMirrorLayout) {
                binding.txtSpeedUnit.text = "km/h"
            } else {
                bindingNormal.txtSpeedUnit.text = "km/h"
            }

        } else {
            if (isShowingMirrorLayout) {
                binding.txtSpeedUnit.text = "mil/h"
            } else {
                bindingNormal.txtSpeedUnit.text = "mil/h"
            }
        }
    }

    override fun setWarningState(warning: Boolean) {
    }

    override fun calculateSpeedWarning(speed: Int?) {
        speed?.let {
            if (isShowingMirrorLayout) {
                binding.txtSpeedSmall.text = it.toString()
            } else {
                bindingNormal.txtSpeedSmall.text = it.toString()
            }
        }
    }

    /**
     * Only the first item's measurement is shown. A null or empty list leaves the previous text in
     * place.
     */
    override fun nextRadarWarning(list: MutableList<PoiItem2>?) {
        list?.let {
            if (it.isNotEmpty()) {
                if (isShowingMirrorLayout) {
                    binding.txtNextRadarMeasurement.text = it[0].measurementText()
                } else {
                    bindingNormal.txtNextRadarMeasurement.text = it[0].measurementText()
                }
            }
        }
    }

    /**
     * Left switches to the mirrored layout and right switches back to normal. Each button does
     * nothing when its target layout is already shown, and the buttons of both layouts are
     * matched.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.imgBtnLeft.id, bindingNormal.imgBtnLeft.id -> {
                if (!isShowingMirrorLayout) {
                    toggleLayout()
                }
            }

            binding.imgBtnRight.id, bindingNormal.imgBtnRight.id -> {
                if (isShowingMirrorLayout) {
                    toggleLayout()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! requires the fragment to be attached to an activity at this point. The bars stay
        // hidden until a swipe shows them briefly.
        val windowInsetsController =
            WindowCompat.getInsetsController(activity?.window!!, activity?.window!!.decorView)
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Both layouts are inflated up front and not attached; the root matching the current
        // layout is returned, the other one is kept for toggleLayout.
        _binding = HupdFragmentHeadUpDisplayBinding.inflate(inflater, container, false)
        viewMirror = binding.root

        _bindingNormal = HupdFragmentHeadUpDisplayNormalBinding.inflate(inflater, container, false)
        viewNormal = bindingNormal.root
        view = if (isShowingMirrorLayout) viewMirror else viewNormal

        initLocationListener()
        binding.imgBtnLeft.setOnClickListener(this)
        binding.imgBtnRight.setOnClickListener(this)

        bindingNormal.imgBtnLeft.setOnClickListener(this)
        bindingNormal.imgBtnRight.setOnClickListener(this)
        _binding?.ivBack?.setOnClickListener {
            requireActivity().finish()
        }
        _bindingNormal?.ivBack?.setOnClickListener {
            requireActivity().finish()
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        mService?.stopTracking()
        // Removes any pending clock tick before the bindings are nulled, because a tick
        // dereferences them.
        handler.removeCallbacks(timeRunnable)
        _binding = null
        _bindingNormal = null
    }

    override fun onLocationChanged(location: Location) {
        super.onLocationChanged(location)
        // Updates can arrive after onDestroy, and this check keeps them from touching cleared
        // bindings.
        if (_binding == null) return
        if (location.hasSpeed()) {
            // Location.speed is in metres per second. For example, 10 m/s gives 36 km/h and 22
            // mph, because the product is truncated toward zero.
            val speedKmh = (location.speed * 3.6).toInt()
            val speedMph = (location.speed * 2.23694).toInt()
            val speed = if (unitLength == "KMPH") speedKmh else speedMph
            // Arrow angle offset from the layout's base rotation
            val angle = speed * rotationArtisi
            // The mirrored layout subtracts the angle and the normal one adds it, so the arrow
            // turns the opposite way. At base 225 and 36 km/h the normal arrow sits at 279
            // degrees.
            if (isShowingMirrorLayout) {
                binding.txtSpeed.text = speed.toString()
                binding.imgSpeedArrow.rotation = currentRotation - angle
            } else {
                bindingNormal.txtSpeed.text = speed.toString()
                bindingNormal.imgSpeedArrow.rotation = angle + currentRotation
            }
        }
    }


    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(timeRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Starts the clock at once. The runnable then reposts itself every timeUpdate milliseconds
        // until onPause removes it.
        handler.postDelayed(timeRunnable, 0)
    }

    override fun updateValues() {
        // Runs on the view lifecycle's scope, so the data store read is cancelled if the view is
        // destroyed first. The label is then set on the layout shown at that moment.
        viewLifecycleOwner.lifecycleScope.launch {
            unitLength = LocationUtils.getSpeedUnit(dataStoreViewModel)
            if (unitLength == "KMPH") {
                if (isShowingMirrorLayout) {
                    binding.txtSpeedUnit.text = "km/h"
                } else {
                    bindingNormal.txtSpeedUnit.text = "km/h"
                }
            } else {
                if (isShowingMirrorLayout) {
                    binding.txtSpeedUnit.text = "mil/h"
                } else {
                    bindingNormal.txtSpeedUnit.text = "mil/h"
                }
            }
        }
    }

    private val timeRunnable = object : Runnable {
        override fun run() {
            val calendar = Calendar.getInstance()
            // The formatters are rebuilt on every tick with the default locale, so a locale change
            // shows within a second.
            val sdfTime: DateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
            val sdfDate: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

            val currentTime = sdfTime.format(calendar.time)
            val currentDate = sdfDate.format(calendar.time)
            if (isShowingMirrorLayout) {
                binding.txtTime.text = currentTime
                binding.txtDate.text = currentDate
            } else {
                bindingNormal.txtTime.text = currentTime
                bindingNormal.txtDate.text = currentDate
            }

            // This repost is what forms the loop, and removeCallbacks in onPause or onDestroy is
            // what ends it.
            handler.postDelayed(this, timeUpdate)
        }
    }
}
