/*
 * Shows a non-cancelable dialog for picking a location: a geocoder text search, a list of recent
 * addresses, the device's current location, or a switch to choosing on the map. Each pick
 * navigates up and hands a navigator state or coordinates to the view model. Much of the work runs
 * through small Function classes that take this fragment and reach back into its binding, view
 * model and adapters. Location permission runs as a loop: a request, a result handler, an
 * explanation dialog, and a one-shot runnable that clicks the "your location" button once the
 * first fix arrives.
 */
package lib.module.navigationmodule.presentation

import app.address.AddressType
import android.app.AlertDialog
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.helper.ads.library.core.permission.Permission
import com.helper.ads.library.core.permission.PermissionTypes
import com.helper.ads.library.core.permission.createFragmentPermissionHelper
import com.helper.ads.library.core.utils.attachAd
import com.helper.ads.library.core.utils.hasLocationPermission
import com.helper.ads.library.core.utils.isScreenActiveAndAdAllow
import com.helper.ads.library.core.utils.showInterstitialAd
import com.helper.ads.library.core.utils.switchTo
import com.library.locationlistener.listener.LocationEventListener
import com.library.locationlistener.listener.LocationRequestMode
import com.library.locationlistener.listener.setLocationUpdateListener
import com.module.librarybaseui.utils.withSafeContext
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import lib.module.navigationmodule.R
import lib.module.navigationmodule.databinding.NavigationModuleSearchLocationFragmentBinding
import lib.module.navigationmodule.presentation.adapter.AddressLocationAdapter
import app.navigation.NavigationConfigProvider
import app.navigation.toAddressModel
import navigation.event.NavigationEvent
import navigation.event.SelectionType
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import org.osmdroid.util.GeoPoint

/**
 * Implements LocationEventListener because setLocationUpdateListener is given this fragment as the
 * listener, so fixes arrive in onLocationChanged.
 */
@AndroidEntryPoint
class NavigationModuleSearchLocationMapDialogFragment :
    Hilt_NavigationModuleSearchLocationMapDialogFragment<NavigationModuleSearchLocationFragmentBinding>(BindingInflaterFunction),
    LocationEventListener {
    /**
     * Created as a field, so it exists before onViewCreated; requestLocationPermission runs its
     * requests through it.
     */
    private val permissionHelper = createFragmentPermissionHelper()
    /**
     * One-shot action for the first location fix. onLocationChanged runs it and then sets it to
     * null, so later fixes do not repeat the selection. It marks the request-location state and
     * clicks the "your location" button, which then selects the fix through
     * YourLocationClickAction.
     */
    private var grantedRunnable: Runnable? = Runnable {
        viewModel.setRequestLocationState()
        binding.btnTxtYourLocation.performClick()
    }
    /**
     * A click on a search result hides the keyboard and passes through the interstitial helper. It
     * then selects the result's coordinates with an action that navigates up before setting the
     * state.
     */
    val searchAdapter = AddressLocationAdapter(clickedItem = { item ->
        withSafeContext(HideKeyboardOnSearchAction(this))
        activity.isScreenActiveAndAdAllow<NavigationConfigProvider> {
            showInterstitialAd(
                this@NavigationModuleSearchLocationMapDialogFragment,
                navigationConfigKeys?.interstitialEnableKey,
                "NAVIGATION_SEARCH_RESULT_CLICK"
            ) {
                viewModel.selectLocation(
                    item.latitude!!,
                    item.longitude!!,
                    NavigateUpSetStateAction(this@NavigationModuleSearchLocationMapDialogFragment)
                )
            }
        }
    })
    /**
     * Filled by RecentAddressesCollector. A click selects the address with no interstitial, and
     * delete asks for confirmation before removing only that one address.
     */
    val recentAddressesAdapter = AddressLocationAdapter(
        clickedItem = { item ->
            withSafeContext(HideKeyboardOnAddressAction(this))
            viewModel.selectLocation(item.latitude!!, item.longitude!!, NavigateUpSetStateAction(this))
        },
        deleteItem = { address ->
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.navigation_module_are_you_sure)
                .setMessage(R.string.navigation_module_delete_description)
                .setNegativeButton(R.string.navigation_module_cancel) { dialog, _ ->
                    dialog.dismiss()
                }.setPositiveButton(R.string.navigation_module_proceed) { dialog, _ ->
                    viewModel.deleteAddress(address)
                    dialog.dismiss()
                }.show()
        }
    )

    /**
     * Builds the dialog shown after a denial. It is not cancelable, so the user must pick OK or
     * continue. When alwaysDenied is true, OK opens the permission's settings screen, because a
     * new request would show no system prompt; otherwise OK requests the permission again.
     */
    private fun dialogLocationPermission(
        permission: Permission,
        alwaysDenied: Boolean
    ): androidx.appcompat.app.AlertDialog.Builder {
        return androidx.appcompat.app.AlertDialog.Builder(requireContext())
            .setTitle(R.string.navigation_module_location_permission)
            .setMessage(R.string.navigation_module_allow_location_permission)
            .setCancelable(false)
            .setPositiveButton(R.string.navigation_module_okay) { dialog, _ ->
                dialog.dismiss()
                if (alwaysDenied) {
                    // withSafeContext can yield null here, so the activity starts only when an
                    // intent came back.
                    withSafeContext(SettingsIntentFunction(permission))?.let { startActivity(it) }
                } else {
                    requestLocationPermission()
                }
            }
            .setNegativeButton(R.string.navigation_module_continue) { dialog, _ ->
                dialog.dismiss()
            }
    }

    /**
     * Asks for foreground location with a rationale. PermissionStateHandler gets the result: it
     * shows this fragment's dialog on a denial and the progress card on a grant.
     */
    fun requestLocationPermission() {
        permissionHelper.invoke {
            requestWithRationaleFromFragment<PermissionTypes.LocationPermission>(
                this@NavigationModuleSearchLocationMapDialogFragment,
                shouldRequestForeground = true,
                PermissionStateHandler(this@NavigationModuleSearchLocationMapDialogFragment)
            )
        }
    }

    fun showLocationPermissionDialog(permission: Permission, alwaysDenied: Boolean) {
        dialogLocationPermission(permission, alwaysDenied).show()
    }

    /**
     * Back goes through the cancel button, so both paths hide the keyboard, navigate up and report
     * Cancelled in the same way.
     */
    override fun backPressAction() {
        binding.btnCancel.performClick()
    }

    /**
     * Runs for each fix. It switches the location area from the progress card back to the button
     * and stores the point for YourLocationClickAction.
     */
    override fun onLocationChanged(location: Location) {
        binding.switcherLocation.switchTo(binding.btnTxtYourLocation)
        viewModel.currentLocation = GeoPoint(location)
        // Must come after the assignment above: the simulated click reads
        // viewModel.currentLocation, and a null there would show the invalid-location toast.
        grantedRunnable?.run()
        grantedRunnable = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Picks the title from the selection type. It suspends on isHomeExist().first(), so the
        // title is set only after that first emission.
        viewLifecycleOwner.lifecycleScope.launch {
            println("Selection : ${viewModel.selection}")
            println("Selection EndPointState: ${viewModel.endPointState.value}")
            println("Selection isHOmeExists: ${viewModel.isHomeExist().first()}")
            // For example, HOME with a successful isHomeExist result asks for the start
            // destination, otherwise for the home address. NORMAL or SEARCH ask for the target
            // while no end point is set, and for the start once one is.
            val text = when (viewModel.selection) {
                SelectionType.HOME -> if (viewModel.isHomeExist().first().isSuccess) R.string.navigation_module_select_start_destination else R.string.navigation_module_select_home_address
                SelectionType.NORMAL, SelectionType.SEARCH -> if (viewModel.endPointState.value == null) R.string.navigation_module_select_target_destination else R.string.navigation_module_select_start_destination
                SelectionType.EXTERNAL -> R.string.navigation_module_select_start_destination
                SelectionType.MY_PLACES -> R.string.navigation_module_select_target_destination
                SelectionType.ADD_MORE -> R.string.navigation_module_select_address
                null -> R.string.navigation_module_fix_it
            }
            binding.txtSelectionTitle.setText(text)

            // Posted so the layout has been measured first; before that measuredHeight can be 0,
            // which would put the pivot at the top edge.
            binding.root.post {
                binding.layoutSelectionInfo.apply {
                    // Scales from the left edge at half the height: for a 40 px tall layout the
                    // pivot is (0, 20).
                    pivotX = 0f
                    pivotY = measuredHeight.toFloat().div(2f)
                    // Grows to 1.5x over 500 ms with cancel hidden. After a 500 ms delay it
                    // shrinks back to 1x over 250 ms and shows cancel again, about 1.25 s in all.
                    animate()
                        .scaleX(1.5f)
                        .scaleY(1.5f)
                        .setDuration(500L)
                        .withStartAction {
                            binding.btnCancel.visibility = View.INVISIBLE
                        }
                        .setInterpolator(AccelerateInterpolator(2f))
                        .withEndAction {
                            animate()
                                .setInterpolator(DecelerateInterpolator(2f))
                                .scaleX(1f).scaleY(1f)
                                .setStartDelay(500)
                                .setDuration(250L).withEndAction {
                                    binding.btnCancel.visibility = View.VISIBLE
                                }
                                .start()
                        }.start()
                }
            }
        }
        // Only GO and DONE are handled and consumed by returning true; other IME actions return
        // false and keep their default behavior.
        binding.etTypeALocation.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    binding.root.windowToken,
                    0
                )
                // An empty field hides the results panel without geocoding. Otherwise the lookup
                // runs in the view's lifecycle scope, so it stops if the view is destroyed.
                if (textView.length() > 0) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        val geocoder = Geocoder(requireContext(), Locale.getDefault())
                        val addresses = viewModel.get(geocoder, binding.etTypeALocation.text.toString())
                        // The results panel shows only when the geocoder found something. Each hit
                        // becomes an AddressModel tagged SEARCH before it goes to the adapter.
                        binding.layoutResults.isVisible = addresses.isNotEmpty()
                        searchAdapter.submitList(
                            addresses.map { address ->
                                address.toAddressModel().apply {
                                    addressType = AddressType.SEARCH
                                }
                            }
                        )
                    }
                } else {
                    binding.layoutResults.isVisible = false
                }
                true
            } else {
                false
            }
        }
        // Hides the keyboard, leaves the dialog, then reports Cancelled to the view model.
        binding.btnCancel.setOnClickListener {
            withSafeContext(HideKeyboardOnCancelAction(this))
            findNavController().navigateUp()
            viewModel.setNavigatiorState(NavigationEvent.Cancelled)
        }
        // Bound to viewLifecycleOwner. While the keyboard is open, the view-all button and the
        // recent section are hidden; they show again when it closes.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner,
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    binding.btnTxtViewAll.isVisible = !isOpen
                    binding.layoutRecent.isVisible = !isOpen
                }
            })
        // The navigation sits in the block given to showInterstitialAd, inside the
        // isScreenActiveAndAdAllow check, and reports ViewAll.
        binding.btnTxtViewAll.setOnClickListener {
            activity.isScreenActiveAndAdAllow<NavigationConfigProvider> {
                showInterstitialAd(
                    this@NavigationModuleSearchLocationMapDialogFragment,
                    navigationConfigKeys?.interstitialEnableKey,
                    "NAVIGATION_VIEW_ALL_CLICK"
                ) {
                    findNavController().navigateUp()
                    viewModel.setNavigatiorState(NavigationEvent.ViewAll)
                }
            }
        }
        // Same pattern as view all, but it hides the keyboard first and reports SelectOnMap.
        binding.btnSelectOnMap.setOnClickListener {
            withSafeContext(HideKeyboardOnSearchAction(this))
            activity.isScreenActiveAndAdAllow<NavigationConfigProvider> {
                showInterstitialAd(
                    this@NavigationModuleSearchLocationMapDialogFragment,
                    navigationConfigKeys?.interstitialEnableKey,
                    "NAVIGATION_VIEW_ALL_CLICK"
                ) {
                    findNavController().navigateUp()
                    viewModel.setNavigatiorState(NavigationEvent.SelectOnMap)
                }
            }
        }
        // Triggered both by the user and by grantedRunnable's performClick. It either selects the
        // stored location or requests permission.
        binding.btnTxtYourLocation.setOnClickListener {
            withSafeContext(YourLocationClickAction(this))
        }
        // The dialog cannot be dismissed by back or by a tap outside; leaving goes through the
        // buttons and selections, which navigate up.
        this.isCancelable = false
        binding.recyclerResults.adapter = searchAdapter
        binding.recyclerRecentSearches.adapter = recentAddressesAdapter
        // collectLatest runs in the view's lifecycle scope and hands each list to
        // RecentAddressesCollector. That collector toggles the empty state and submits the list to
        // recentAddressesAdapter.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getRecentAddresses()
                .collectLatest(RecentAddressesCollector(this@NavigationModuleSearchLocationMapDialogFragment)::invoke)
        }
        // Asks for confirmation before clearing every searched address.
        binding.txtDeleteRecentSearches.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.navigation_module_are_you_sure)
                .setMessage(R.string.navigation_module_delete_all_description)
                .setNegativeButton(R.string.navigation_module_cancel) { dialog, _ ->
                    dialog.dismiss()
                }.setPositiveButton(R.string.navigation_module_proceed) { dialog, _ ->
                    viewModel.deleteAllSearchedAddresses()
                    dialog.dismiss()
                }.show()
        }
        // A listener is registered only when permission is missing, using mode NONE and
        // LocationUpdateSetup. A later grant then shows the progress card through
        // SearchPermissionResultHandler.
        withSafeContext {
            if (!it.hasLocationPermission()) {
                setLocationUpdateListener(
                    this,
                    this,
                    LocationRequestMode.NONE,
                    LocationUpdateSetup(this)
                )
            }
        }
        // Loads a banner into layoutAds, gated by the view model's banner config key.
        attachAd(this) {
            loadBanner(
                binding.layoutAds,
                viewModel.configKeys?.bannerEnableKey
            )
        }
    }
}
