/*
 * Serves as the radar start screen, with four tappable views that share one click handler. Start,
 * settings and history each go through showInterstitial with their own placement name and navigate
 * only from the callback they pass to it, while back closes the host activity. The binding exists
 * only between onCreateView and onDestroyView. A stored-data flag from the view model can redirect
 * to the welcome screen.
 */
package com.library.radar.ui.radar.fragments

import ads.AdKeysProvider
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.analytics
import com.google.firebase.Firebase
import com.helper.ads.library.core.utils.isActivityValid
import com.helper.ads.library.core.utils.showInterstitial
import com.library.baseradar.viewmodel.DataStoreViewModel
import com.library.radar.R
import com.library.radar.databinding.FragmentStartRadarBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StartRadarFragment : Hilt_StartRadarFragment(), View.OnClickListener {
    /**
     * Holds the binding only while the view exists; it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var _binding: FragmentStartRadarBinding? = null
    /**
     * Throws if read outside the view's lifetime, because of the non-null assertion.
     */
    private val binding get() = _binding!!

    private val dataStoreViewModel: DataStoreViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentStartRadarBinding.inflate(inflater, container, false)
        // Every listener is this fragment, so onClick tells the views apart by id.
        binding.btnStart.setOnClickListener(this)
        binding.btnSettings.setOnClickListener(this)
        binding.btnBack.setOnClickListener(this)
        binding.imgHistory.setOnClickListener(this)

        // Show the welcome screen until the stored data has been loaded
        dataStoreViewModel.isDataLoaded.observe(viewLifecycleOwner) { isTrue ->
            if (!isTrue) {
                // Because the observer is tied to viewLifecycleOwner, it stops after
                // onDestroyView, and each false value triggers this navigation again.
                findNavController().navigate(R.id.radarWelcomeFragment)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (view?.id) {
            binding.btnStart.id -> {
                Firebase.analytics.logEvent("btn_start", null)
                val activity = getActivity()
                // If the activity is invalid or does not implement AdKeysProvider, the tap does
                // nothing, not even navigate.
                if (isActivityValid(activity) && activity is Activity && activity is AdKeysProvider) {
                    showInterstitial(
                        context = this,
                        adKey = (activity as AdKeysProvider).keys?.interstitialEnableKey,
                        placementName = "RADAR_START_BUTTON"
                    ) {
                        // This navigation runs only if showInterstitial invokes the callback.
                        findNavController().navigate(R.id.radarNewradarfragment)
                    }
                }
            }


            binding.btnSettings.id -> {
                val activity = getActivity()
                if (isActivityValid(activity) && activity is Activity && activity is AdKeysProvider) {
                    showInterstitial(
                        this,
                        (activity as AdKeysProvider).keys?.interstitialEnableKey,
                        "RADAR_FUEL_SETTINGS_BUTTON"
                    ) {
                        findNavController().navigate(R.id.radarSettingsFragment)
                    }
                }
            }

            binding.imgHistory.id -> {
                val activity = getActivity()
                if (isActivityValid(activity) && activity is Activity && activity is AdKeysProvider) {
                    showInterstitial(
                        this,
                        (activity as AdKeysProvider).keys?.interstitialEnableKey,
                        "RADAR_HISTORY_BUTTON"
                    ) {
                        findNavController().navigate(R.id.radarHistoryfragment)
                    }
                }
            }

            // Finishes the whole host activity instead of popping the navigation back stack.
            binding.btnBack.id -> requireActivity().finish()
        }
    }
}
