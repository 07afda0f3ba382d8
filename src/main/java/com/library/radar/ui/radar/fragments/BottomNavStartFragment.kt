/*
 * Shows a start sheet whose button asks the hosting MainRadarActivity to show ads, then enables
 * the bottom display through the activity-scoped FragmentBridgeViewModel and dismisses itself. A
 * click is logged to Firebase Analytics. onStart pins the sheet fully expanded and blocks dragging
 * and cancelling, so the ads callback is the only way it closes.
 */
package com.library.radar.ui.radar.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import appcontext.AppContextHolder
import tracking.EventTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.library.baseradar.viewmodel.FragmentBridgeViewModel
import com.library.radar.databinding.RadarFragmentMapBottomStartBinding
import com.library.radar.ui.radar.MainRadarActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomNavStartFragment : Hilt_BottomNavStartFragment() {
    private var _binding: RadarFragmentMapBottomStartBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so its state is shared with the activity and its other fragments.
     */
    private val fragmentBridgeViewModel: FragmentBridgeViewModel by activityViewModels()
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RadarFragmentMapBottomStartBinding.inflate(inflater, container, false)
        firebaseAnalytics = EventTracker.getAnalytics(AppContextHolder.context)
        binding.btnStart.setOnClickListener {
            startRadarService()
        }
        return binding.root
    }

    private fun startRadarService(){
        // Throws ClassCastException if hosted by any other activity.
        val activity = requireActivity() as MainRadarActivity
        activity.showAds {
            fragmentBridgeViewModel.enableBottomDisplay()
            dismiss()
        }
        // Logged as soon as showAds returns, without waiting for its callback to run.
        firebaseAnalytics.logEvent("btn_start",null)

    }

    override fun onStart() {
        super.onStart()
        // A null dialog skips all sheet setup.
        val dialog = dialog as BottomSheetDialog?
        if (dialog != null) {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
                behavior.isDraggable = false
            }
            dialog.setCancelable(false)
        }
    }
}
