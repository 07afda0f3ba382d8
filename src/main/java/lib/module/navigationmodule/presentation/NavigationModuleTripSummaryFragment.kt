/*
 * Fills the end-of-trip screen from the view model's trip record and wires its three buttons.
 * Speeds in the record are turned into the display unit by one factor, and the texts are formatted
 * once in onViewCreated and reused by the share button, so the shared text matches the screen.
 * Closing resets the trip record, leaves the screen and asks the navigator for a new route, and
 * the back key takes the same path by clicking the close button.
 */
package lib.module.navigationmodule.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.address.repository.saveCarParkLocation
import com.helper.ads.library.core.utils.InterstitialAdHelper
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import lib.module.navigationmodule.R
import lib.module.navigationmodule.databinding.NavigationModuleTripSummaryFragmentBinding
import navigation.event.NavigationEvent
import java.text.DateFormat
import java.util.Date
import java.util.Locale

/**
 * The summary shown when a trip ends: date, start and finish time, distance, average and top
 * speed. The finish point may be kept as the car park.
 */
@AndroidEntryPoint
class NavigationModuleTripSummaryFragment :
    Hilt_NavigationModuleTripSummaryFragment<NavigationModuleTripSummaryFragmentBinding>(
        NavigationModuleTripSummaryFragmentBinding::inflate
    ) {

    /**
     * Back runs the close button's handler, so it resets the trip just like a tap on close.
     */
    override fun backPressAction() {
        binding.btnClose.performClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val trip = viewModel.tripHistory
        // The finish time is the moment the view is built, so it is taken again whenever the view
        // is recreated; without a start date the start shows that same time.
        val finish = Date()
        val start = trip.startDate ?: finish
        // Speeds are kept in m/s, as Location gives them.
        val factor = if (viewModel.isKmh) 3.6f else 2.2369363f
        // Mean of the recorded speeds, with no fixes giving 0; e.g. a speed sum of 50 over 5
        // changes is 10 m/s, times 3.6 shows 36.0.
        val average = if (trip.locationChangeCount > 0) trip.speedSum / trip.locationChangeCount * factor else 0f
        // Formatted in the default locale, so some locales show a decimal comma here and in the
        // shared text.
        val distance = String.format(Locale.getDefault(), "%.2f", trip.totalDistance)
        val averageText = String.format(Locale.getDefault(), "%.1f", average)
        val maxText = String.format(Locale.getDefault(), "%.1f", trip.maxSpeed * factor)
        val time = DateFormat.getTimeInstance(DateFormat.SHORT)
        binding.txtDate.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(start)
        binding.txtStartTime.text = time.format(start)
        binding.txtFinishTime.text = time.format(finish)
        binding.txtDistanceValue.text = distance
        binding.txtDistanceValueUnit.text = viewModel.distanceUnit
        binding.txtAverageSpeedValue.text = averageText
        binding.txtAverageSpeedValueUnit.text = viewModel.speedUnit
        // Max speed shows value and unit in one text, unlike the separate value and unit fields
        // above.
        binding.txtMaxSpeed.text = "$maxText ${viewModel.speedUnit}"

        binding.btnMarkAsParkingPlace.setOnClickListener {
            val context = requireContext().applicationContext
            lifecycleScope.launch {
                saveCarParkLocation(context, viewModel.currentLocation)
                // The button is disabled only after the save has returned.
                binding.btnMarkAsParkingPlace.isEnabled = false
            }
        }
        binding.btnShare.setOnClickListener {
            // Reuses the date text and formatted numbers on screen; the speed unit fills its
            // placeholder twice.
            val text = getString(
                R.string.navigation_module_trip_share, binding.txtDate.text, distance, viewModel.distanceUnit,
                averageText, viewModel.speedUnit, maxText, viewModel.speedUnit
            )
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
        }
        binding.btnClose.setOnClickListener {
            // The trip record is reset before leaving, then the navigator is asked for a route
            // after the screen is popped.
            trip.reset()
            findNavController().navigateUp()
            viewModel.setNavigatiorState(NavigationEvent.RouteRequested)
        }
        InterstitialAdHelper.attachAd(this) {
            // The bottom banner loads when the ad helper calls back; a null config key is passed
            // on unchanged.
            loadBottomAd(binding.layoutAds, viewModel.configKeys?.bannerEnableKey)
        }
    }
}
