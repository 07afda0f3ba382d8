/*
 * Drives the main radar screen. onCreateView inflates the binding and sends every button click to
 * onClick, which dispatches by view id. onClick toggles unit selections, steps the fuel amount,
 * saves settings through DataStoreViewModel, and switches between the welcome, first-setup, later
 * and location panels. onViewCreated observes whether stored data has loaded; if it has not, it
 * shows the welcome panel and calls saveInit. The start button shows an interstitial, and its
 * callback reaches startRadarService, through a notification permission check on Tiramisu or
 * later. The binding exists only from onCreateView to onDestroyView.
 */
package com.library.radar.ui.radar.fragments

import ads.AdKeysProvider
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.location.UnitSystem
import appcontext.AppContextHolder
import com.google.firebase.analytics.FirebaseAnalytics
import com.helper.ads.library.core.permission.PermissionHelper
import com.helper.ads.library.core.permission.PermissionResult
import com.helper.ads.library.core.permission.PermissionTypes
import com.helper.ads.library.core.permission.createFragmentPermissionHelper
import com.helper.ads.library.core.utils.ActivityUtils
import com.helper.ads.library.core.utils.ContextIntents
import com.helper.ads.library.core.utils.InterstitialAdHelper
import com.helper.ads.library.core.utils.SdkVersionUtils
import com.library.baseradar.viewmodel.DataStoreViewModel
import com.library.baseradar.viewmodel.FragmentBridgeViewModel
import com.library.radar.R
import com.library.radar.databinding.RadarFragmentMainRadarBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import tracking.EventTracker

@AndroidEntryPoint

class MainRadarFragment : Hilt_MainRadarFragment(), View.OnClickListener {
    private var _binding: RadarFragmentMainRadarBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, because
     * _binding is null then.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onCreateView; any analytics call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private val fragmentBridgeViewModel: FragmentBridgeViewModel by activityViewModels()
    private val dataStoreViewModel: DataStoreViewModel by viewModels()



    private val permissionHelper: PermissionHelper = createFragmentPermissionHelper()

    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts, as
     * the Activity Result API requires. A refusal sends the user to the app settings screen and
     * shows a toast instead of starting.
     */
    private val notificationRequestLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                startRadarService()
            } else {
                startActivity(ContextIntents.appSettingsIntent(requireContext()))
                Toast.makeText(requireContext(), R.string.not_permission, Toast.LENGTH_SHORT).show()
            }
        }

    /**
     * If the permission is missing and the SDK is below 33, neither branch runs and nothing
     * happens. In this class it is only called from inside runIfTiramisuOrLater.
     */
    fun checkNotificationPermission(view: View?) {
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            startRadarService()
        } else if (Build.VERSION.SDK_INT >= 33) {
            notificationRequestLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Writes fixed defaults for units, warning level and sound. amount_fuel is the only value
     * taken from the screen: the fuel field's text at the moment of the call. Both welcome buttons
     * call this before hiding the welcome panel.
     */
    private fun saveDefaultValues() {
        dataStoreViewModel.saveButtonValue("unit_length", "KM")
        dataStoreViewModel.saveButtonValue("unit_fuel", "LITER")
        dataStoreViewModel.saveButtonValue("amount_fuel", binding.includeFirstFragment.txtAmountOfFuel.text.toString())
        dataStoreViewModel.saveButtonValue("level_warning", "50")
        dataStoreViewModel.saveButtonValue("sound_state", "true")
        firebaseAnalytics.logEvent("btn_save_settings", null)
    }

    /**
     * Callers pass exactly one true value, so the three fuel buttons act as a radio group; the OK
     * handler later reads these isSelected flags.
     */
    private fun setFuelButtonValue(km: Boolean, uk: Boolean, usa: Boolean) {
        binding.includeFirstFragment.btnKmFuel.isSelected = km
        binding.includeFirstFragment.btnMileFuelUk.isSelected = uk
        binding.includeFirstFragment.btnMileFuelUsa.isSelected = usa
    }

    private fun setLengthButtonValue(km: Boolean, mile: Boolean) {
        binding.includeFirstFragment.btnKm.isSelected = km
        binding.includeFirstFragment.btnMile.isSelected = mile
    }

     /**
      * Only logs the btn_start analytics event; no other work is done here.
      */
     fun startRadarService() {
        firebaseAnalytics.logEvent("btn_start", null)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            binding.includeFirstFragment.imgMinus.id -> {
                lifecycleScope.launch {
                    // The field text is parsed as a Float, so non-numeric text throws
                    // NumberFormatException inside the coroutine.
                    var amountOfFuel = binding.includeFirstFragment.txtAmountOfFuel.getText().toString().toFloat()
                    // Only values above 1 are reduced: 1.5 becomes "1.0", and 1.0 stays unchanged.
                    // A typed 1.2 would still drop to 0.7.
                    if (amountOfFuel > 1) {
                        binding.includeFirstFragment.txtAmountOfFuel.setText((amountOfFuel - 0.5).toString())
                    }
                }

            }
            binding.includeFirstFragment.imgPlus.id -> {
                lifecycleScope.launch {
                    // There is no upper bound. Float minus or plus 0.5 yields a Double, so 2.0 is
                    // written back as "2.5".
                    var amountOfFuel = binding.includeFirstFragment.txtAmountOfFuel.getText().toString().toFloat()
                    binding.includeFirstFragment.txtAmountOfFuel.setText((amountOfFuel + 0.5).toString())
                }

            }
            binding.includeFirstFragment.btnKm.id -> setLengthButtonValue(true,false)
            binding.includeFirstFragment.btnMile.id -> setLengthButtonValue(false,true)
            binding.includeFirstFragment.btnKmFuel.id -> setFuelButtonValue(true,false,false)
            binding.includeFirstFragment.btnMileFuelUk.id -> setFuelButtonValue(false,true,false)
            binding.includeFirstFragment.btnMileFuelUsa.id -> setFuelButtonValue(false,false,true)
            // Saves the chosen units and fuel amount, then hides the panel.
            binding.includeFirstFragment.btnOk.id -> with(binding.includeFirstFragment) {
                dataStoreViewModel.saveButtonValue("unit_length", (if (btnMile.isSelected) UnitSystem.MILE else UnitSystem.KM).value)
                // Precedence is UK, then USA, then LITER, so LITER is also saved when no fuel
                // button is selected. Length saves MILE only when btnMile is selected, otherwise
                // KM.
                dataStoreViewModel.saveButtonValue("unit_fuel", (if (btnMileFuelUk.isSelected) UnitSystem.UK else if (btnMileFuelUsa.isSelected) UnitSystem.USA else UnitSystem.LITER).value)
                dataStoreViewModel.saveButtonValue("amount_fuel", txtAmountOfFuel.text.toString())
                root.visibility = View.GONE
            }
            binding.btnStart.id -> {

                val activity = activity
                // Returns from the whole onClick when the host activity fails the validity check,
                // so no ad is shown and nothing starts.
                if (!ActivityUtils.isActivityValid(activity)) return
                (activity as? Activity)?.let { activity ->
                    if (activity is AdKeysProvider) {
                        // getKeys() may be null, in which case a null enable key is passed. The
                        // trailing lambda holds the work that follows the ad step.
                        InterstitialAdHelper.showInterstitial(
                            this,
                            activity.getKeys()?.getInterstitialEnableKey(),
                            "RADAR_START_BUTTON"
                        ) {
                            SdkVersionUtils.runIfTiramisuOrLater {
                                checkNotificationPermission(view)
                            }

                            // Notification permission is a runtime permission only from API 33, so
                            // older devices start without asking.
                            SdkVersionUtils.runIfBelowTiramisu {
                                startRadarService()
                            }
                        }
                    }
                }



            }
            binding.includeLocation.btnAllow.id -> {
                // On denial, ask again with a rationale; if still denied, open the app settings
                permissionHelper {
                    requestPermission<PermissionTypes.LocationPermission>(this@MainRadarFragment) { result ->
                        if (result is PermissionResult.PermissionDenied) {
                            requestWithRationale<PermissionTypes.LocationPermission>(fragment = this@MainRadarFragment, requestIfDenied = false) { res ->
                                if (res is PermissionResult.PermissionDenied) {
                                    startActivity(ContextIntents.appSettingsIntent(requireContext()))
                                }
                            }

                        }

                    }
                }

            }
            // Hiding the panel is the only way the location panel is dismissed in this class; the
            // skip is also logged.
            binding.includeLocation.btnSkip.id -> {
                binding.includeLocation.root.visibility = View.GONE
                firebaseAnalytics.logEvent("btn_skip", null)
            }
            // Declining still stores defaults, then swaps the welcome panel for the later popup.
            binding.includeWelcome.btnPopupCancel.id -> {
                saveDefaultValues()
                binding.includeWelcome.root.visibility = View.GONE
                binding.includeLaterPopup.root.visibility = View.VISIBLE
            }
            // Accepting shows the setup panel with km and liter preselected, matching the KM and
            // LITER defaults just saved.
            binding.includeWelcome.btnPopupYes.id -> {
                saveDefaultValues()
                binding.includeWelcome.root.visibility = View.GONE
                binding.includeFirstFragment.root.visibility = View.VISIBLE
                binding.includeFirstFragment.btnKm.isSelected = true
                binding.includeFirstFragment.btnKmFuel.isSelected = true
            }

            binding.includeLaterPopup.btnPopupOk.id -> {
                binding.includeLaterPopup.root.visibility = View.GONE
            }
            binding.btnHistory.id -> {
                findNavController().navigate(R.id.radarHistoryfragment)
            }



        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = RadarFragmentMainRadarBinding.inflate(inflater, container, false)
        // Set before the listeners are registered, so every click path can log events.
        firebaseAnalytics = EventTracker.getAnalytics(AppContextHolder.context)

        // Every listener is this fragment, so each id must also appear as a branch in onClick's
        // when, or its clicks are ignored.
        binding.includeFirstFragment.btnOk.setOnClickListener(this)
        binding.includeFirstFragment.btnKm.setOnClickListener(this)
        binding.includeFirstFragment.btnMile.setOnClickListener(this)
        binding.includeFirstFragment.btnKmFuel.setOnClickListener(this)
        binding.includeFirstFragment.btnMileFuelUk.setOnClickListener(this)
        binding.includeFirstFragment.btnMileFuelUsa.setOnClickListener(this)
        binding.includeFirstFragment.imgMinus.setOnClickListener(this)
        binding.includeFirstFragment.imgPlus.setOnClickListener(this)
        binding.btnHistory.setOnClickListener(this)
        binding.btnStart.setOnClickListener(this)
        binding.includeLocation.btnAllow.setOnClickListener(this)
        binding.includeLocation.btnSkip.setOnClickListener(this)
        binding.includeWelcome.btnPopupCancel.setOnClickListener(this)
        binding.includeWelcome.btnPopupYes.setOnClickListener(this)
        binding.includeLaterPopup.btnPopupOk.setOnClickListener(this)

        return binding.root
    }

    override fun onDestroyView() {
        // Cleared before super so the view hierarchy can be released; from here on binding throws.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to viewLifecycleOwner, so the observer stops at onDestroyView and never touches a
        // null binding.
        dataStoreViewModel.isDataLoaded.observe(viewLifecycleOwner) { isLoaded ->

            if (isLoaded) {


                binding.includeWelcome.root.visibility = View.GONE


            }
            else {
                binding.includeWelcome.root.visibility = View.VISIBLE
                // Each false emission shows the welcome panel again and calls saveInit again.
                dataStoreViewModel.saveInit()
            }


        }

    }

}
