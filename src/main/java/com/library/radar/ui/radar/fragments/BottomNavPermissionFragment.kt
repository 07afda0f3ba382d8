package com.library.radar.ui.radar.fragments

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.location.dialog.LocationDialogHelper
import appcontext.AppContextHolder
import tracking.EventTracker
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.helper.ads.library.core.utils.ContextIntents
import com.helper.ads.library.core.utils.CoreSharedPreferences
import com.library.baseradar.viewmodel.RadarViewModel
import com.library.radar.R
import com.library.radar.databinding.RadarBottomNavLocationPerBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomNavPermissionFragment : Hilt_BottomNavPermissionFragment() {
    private var _binding: RadarBottomNavLocationPerBinding? = null
    private val binding get() = _binding!!
    private val radarViewModel: RadarViewModel by activityViewModels()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RadarBottomNavLocationPerBinding.inflate(inflater, container, false)
        // Set on every view creation and cleared only in onDetach, so the flag stays true while
        // this sheet is attached.
        radarViewModel.setPermissionDialogOpen(true)
        binding.btnAllow.setOnClickListener {
            // Written before branching, so both the settings path and the request path record the
            // click.
            CoreSharedPreferences.pref?.edit()?.putBoolean("settings",true)?.apply()
            // A false result here is treated as the system prompt being unavailable, so the user
            // is sent to app settings instead of getting a runtime request.
            if (!shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION)) {
                Toast.makeText(
                    requireContext(),
                    com.library.foregroundlocationservice.R.string.foreground_location_service_allow_location_text,
                    Toast.LENGTH_SHORT
                )
                    .show()
                startActivity(ContextIntents.getAppSettingsIntent(requireContext()))
            } else {
                LocationDialogHelper.requestLocationPermission(requireActivity())
            }
            // Runs on both branches, so the sheet closes without waiting for the permission
            // result.
            findNavController().popBackStack()
        }
        binding.btnSkip.setOnClickListener {
            EventTracker.getAnalytics(AppContextHolder.context).logEvent("btn_skip",null)
            Toast.makeText(
                requireContext(),
                getString(R.string.radar_str_not_permission),
                Toast.LENGTH_LONG
            ).show()
            // Skipping ends the whole activity, not just this sheet.
            requireActivity().finish()
        }
        return binding.root
    }


    override fun onDetach() {
        super.onDetach()
        radarViewModel.setPermissionDialogOpen(false)
    }
    override fun onStart() {
        super.onStart()
        // Null when the fragment is not shown as a dialog; the sheet view only exists once the
        // dialog is showing.
        val dialog = dialog as BottomSheetDialog?
        if (dialog != null) {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behavior = BottomSheetBehavior.from(bottomSheet)
                // Expanded, with no collapsed state and no dragging, so the sheet cannot be
                // dragged down to dismiss it.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
                behavior.isDraggable = false
            }
        }
    }
}
