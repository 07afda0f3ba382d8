/*
 * First-run screen that stores default settings and offers to open the settings screen.
 * onCreateView inflates the binding and observes the data-store view model's isDataLoaded. While
 * that value is false, it saves five default values, logs an analytics event and calls saveInit.
 * Yes navigates to the settings fragment, while back and cancel both pop the back stack.
 * onDestroyView drops the binding.
 */
package com.library.radar.ui.radar.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.library.baseradar.viewmodel.DataStoreViewModel
import com.library.radar.R
import com.library.radar.databinding.RadarFragmentWelcomeBinding
import dagger.hilt.android.AndroidEntryPoint
import appcontext.AppContextHolder
import tracking.EventTracker

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment() {
    private var _binding: RadarFragmentWelcomeBinding? = null
    private val binding get() = _binding!!
    private val dataStoreViewModel: DataStoreViewModel by viewModels()

    /**
     * Each value is stored as a string under a fixed key, for example fuel amount "8.5" and
     * warning level "50". saveInit runs only after all five saves and the analytics event.
     */
    private fun saveDefaultValues() {
        dataStoreViewModel.saveButtonValue("unit_length", "KM")
        dataStoreViewModel.saveButtonValue("unit_fuel", "LITER")
        dataStoreViewModel.saveButtonValue("amount_fuel", "8.5")
        dataStoreViewModel.saveButtonValue("level_warning", "50")
        dataStoreViewModel.saveButtonValue("sound_state", "true")
        EventTracker.getAnalytics(AppContextHolder.context).logEvent("btn_save_settings", null)
        dataStoreViewModel.saveInit()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RadarFragmentWelcomeBinding.inflate(inflater, container, false)
        // Saved only while the first-run marker is missing, so coming back from the settings
        // screen keeps what the user chose there.
        dataStoreViewModel.isDataLoaded.observe(viewLifecycleOwner) { loaded ->
            if (!loaded) saveDefaultValues()
        }
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.btnPopupYes.setOnClickListener {
            findNavController().navigate(R.id.action_welcomeFragment_to_settingsFragment)
        }
        binding.btnPopupCancel.setOnClickListener {
            findNavController().popBackStack()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view hierarchy is not kept alive; the binding
        // getter throws from here until the next onCreateView.
        _binding = null
    }
}
