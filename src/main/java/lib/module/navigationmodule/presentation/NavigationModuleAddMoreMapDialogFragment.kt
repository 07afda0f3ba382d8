/*
 * A full-screen dialog that cannot be cancelled, where the user names a saved place, picks its
 * address, saves it, and chooses or deletes entries from a list of saved addresses. Tapping a
 * saved entry shows an interstitial, then selects its coordinates as MY_PLACES, closes the dialog
 * and passes the resulting event to setNavigatiorState. The name and picked address are kept in
 * the view model while the user leaves to pick a point, and are written back into the fields when
 * the view is created again. The saved list is collected for the view's lifetime and switches the
 * screen between the empty text and the list.
 */
package lib.module.navigationmodule.presentation

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.navigation.NavigationConfigProvider
import com.helper.ads.library.core.utils.ActivityUtils
import com.helper.ads.library.core.utils.InterstitialAdHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.module.navigationmodule.R
import lib.module.navigationmodule.databinding.NavigationModuleAddMoreFragmentBinding
import lib.module.navigationmodule.domain.model.AddressModel
import lib.module.navigationmodule.presentation.adapter.AddressInfoAdapter
import navigation.event.NavigationEvent
import navigation.event.SelectionType

class NavigationModuleAddMoreMapDialogFragment : Hilt_NavigationModuleAddMoreMapDialogFragment<NavigationModuleAddMoreFragmentBinding>(NavigationModuleAddMoreFragmentBinding::inflate) {
    /**
     * The first callback selects an entry and the second confirms before deleting it. The ad and
     * the navigation both run only while the host activity is alive.
     */
    private val adapter = AddressInfoAdapter({ info ->
        val activity = activity
        if (ActivityUtils.isActivityAlive(activity)) {
            if (activity is Activity) {
                // The interstitial key is read from the activity, so a host without
                // NavigationConfigProvider makes the tap do nothing.
                if (activity !is NavigationConfigProvider) return@AddressInfoAdapter
                // The place is only selected after the interstitial flow finishes
                InterstitialAdHelper.showInterstitial(this, (activity as? NavigationConfigProvider)?.navigationConfigKeys?.interstitialEnableKey, "NAVIGATION_ADD_MORE_CLICK") {
                    viewModel.selection = SelectionType.MY_PLACES
                    viewModel.selectLocation(info.latitude!!, info.longitude!!) {
                        findNavController().navigateUp()
                        // The event from selectLocation is passed on only after the dialog has
                        // been popped.
                        viewModel.setNavigatiorState(it)
                    }
                }
            }
        }
    }, { info ->
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.navigation_module_are_you_sure)
            .setMessage(R.string.navigation_module_delete_description)
            .setNegativeButton(R.string.navigation_module_cancel) { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(R.string.navigation_module_proceed) { dialog, _ ->
                viewModel.deleteAddress(info)
                dialog.dismiss()
            }.show()
    }
    )

    /**
     * Back presses reuse the back button's handler, so both paths set SEARCH and raise
     * RouteRequested.
     */
    override fun backPressAction() {
        binding.btnBack.performClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etAddress.setOnClickListener {
            viewModel.addMoreAddressName = binding.etAddressName.text.toString().trim()
            findNavController().navigateUp()
            viewModel.selection = SelectionType.ADD_MORE
            // PoiLoading with ADD_MORE selection sends the user off to pick the address point
            // rather than typing it.
            viewModel.setNavigatiorState(NavigationEvent.PoiLoading)
        }

        binding.etAddressName.setText(viewModel.addMoreAddressName)
        viewModel.addMoreAddress?.address?.let { binding.etAddress.setText(it) }
        binding.btnBack.setOnClickListener {

            viewModel.selection = SelectionType.SEARCH
            findNavController().navigateUp()
            viewModel.setNavigatiorState(NavigationEvent.RouteRequested)

        }

        binding.recyclerAddresses.adapter = adapter
        binding.btnAddAddress.setOnClickListener {
            when {
                // Name is checked before address, so with both empty only the name toast appears.
                binding.etAddressName.text.toString().trim().isEmpty() -> {
                    Toast.makeText(requireContext(), R.string.navigation_module_please_fill_name, Toast.LENGTH_SHORT).show()
                }

                binding.etAddress.text.toString().trim().isEmpty() -> {
                    Toast.makeText(requireContext(), R.string.navigation_module_please_fill_address, Toast.LENGTH_SHORT).show()
                }

                else -> {
                    // insertAddress takes no arguments, so what is saved comes from the view
                    // model's state. The fields are cleared only after a successful check.
                    viewModel.insertAddress()
                    binding.etAddress.setText("")
                    binding.etAddressName.setText("")
                }
            }
        }
        // Outside taps and the back key cannot dismiss the dialog, so leaving goes through the
        // handlers that also update the navigation state.
        isCancelable = false

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops the handling of an older list when a newer one arrives.
            viewModel.getUserAddress().collectLatest {
                // Show the empty state or the list once it has been submitted
                if (it.isEmpty()) {
                    ActivityUtils.switchTo(binding.switcher, binding.txtNoAddress)
                } else {
                    adapter.submitList(it) {
                        ActivityUtils.switchTo(binding.switcher, binding.recyclerAddresses)
                    }
                }
            }
        }
    }
}
