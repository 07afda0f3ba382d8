/*
 * Shows the fields of one saved history record on a summary screen and lets the user leave it.
 * onCreateView inflates the binding, sets the summary-opened flag on the activity-scoped bridge
 * view model, reads the "id" argument and wires the two buttons. onViewCreated observes the
 * history view model's last-history data and then requests either the latest record or the record
 * with that id, so each result reaches loadData through that one observer. onDetach clears the
 * flag again.
 */
package com.library.radar.ui.radar.fragments

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.helper.ads.library.core.utils.ActivityUtils
import com.helper.ads.library.core.utils.InterstitialAdHelper
import com.library.baseradar.viewmodel.FragmentBridgeViewModel
import com.library.baseradar.viewmodel.HistoryViewModel
import com.library.radar.R
import com.library.radar.databinding.RadarFragmentSummaryBinding
import dagger.hilt.android.AndroidEntryPoint
import history.repo.HistoryEntry
import ads.AdKeysProvider

@AndroidEntryPoint
class SummaryFragment() : Hilt_SummaryFragment() {
    private var _binding: RadarFragmentSummaryBinding? = null
    /**
     * Throws if read while _binding is null, so it is only usable once onCreateView has inflated
     * the layout.
     */
    private val binding get() = _binding!!
    private val viewModel: HistoryViewModel by viewModels()
    private val fragmentBridgeViewModel: FragmentBridgeViewModel by activityViewModels()
    /**
     * Set from the "id" argument: 0 when the key is absent, and null when there is no arguments
     * bundle at all, in which case onViewCreated requests no record.
     */
    private var historyId: Long? = 0

    /**
     * Copies each record field into the view listed beside it, so, for example, the type text ends
     * up in the max-speed view; a null record shows a toast instead.
     */
    private fun loadData(lastHistoryData: HistoryEntry?) {
        if (lastHistoryData != null) {
            binding.titleDate.text = lastHistoryData.title
            binding.tvStartTime.text = lastHistoryData.subtitle
            binding.tvMaxSpeed.text = lastHistoryData.type
            binding.tvDistance.text = lastHistoryData.category
            binding.tvAvgSpeed.text = lastHistoryData.details
            binding.tvDuration.text = lastHistoryData.note
            binding.tvFuel.text = lastHistoryData.extra
        } else {
            Toast.makeText(context, getString(R.string.str_cant_find), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = RadarFragmentSummaryBinding.inflate(inflater, container, false)
        fragmentBridgeViewModel.setSummeryOpened(true)
        historyId = arguments?.getLong("id", 0)
        binding.btnOk.setOnClickListener {
            val activity = activity
            // The tap does nothing unless the activity is alive and implements AdKeysProvider; the
            // back stack is popped only in the callback passed to the ad helper.
            if (ActivityUtils.isActivityAlive(activity) && activity is Activity && activity is AdKeysProvider) {
                InterstitialAdHelper.showInterstitial(
                    this,
                    (activity as? AdKeysProvider)?.keys?.interstitialEnableKey,
                    "RADAR_SUMMARY_BUTTON"
                ) {
                    findNavController().popBackStack()
                }
            }
        }
        binding.imgIcClose.setOnClickListener {
            findNavController().popBackStack()
        }
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Resets the shared flag so that anything watching the bridge view model sees that the
        // summary has closed.
        fragmentBridgeViewModel.setSummeryOpened(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getLastHistoryData().observe(viewLifecycleOwner) {
            loadData(it)
        }
        // An id of 0 means no record was passed, so the latest one is shown
        if (historyId == 0L) {
            viewModel.getLastRecord()
        }else{
            historyId?.let {
                viewModel.getHistoryRecord(it)
            }
        }

    }

}
