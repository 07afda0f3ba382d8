/*
 * Shows the user's recent address searches in a full-screen dialog, switching between an
 * empty-state text and the list as the view model's flow emits. Tapping an entry asks the view
 * model to select its coordinates, then closes the dialog and forwards the resulting event.
 * Deleting an entry is also passed to the view model. The back key, backPressAction and the back
 * button all end in the back button's click handler.
 */
package lib.module.navigationmodule.presentation

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.helper.ads.library.core.utils.showChild
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.module.navigationmodule.databinding.NavigationModuleSearchHistoryFragmentBinding
import lib.module.navigationmodule.presentation.adapter.AddressLocationAdapter
import navigation.event.NavigationEvent
import navigation.event.SelectionType

@AndroidEntryPoint
class NavigationModuleSearchHistoryDialogFragment :
	Hilt_NavigationModuleSearchHistoryDialogFragment<NavigationModuleSearchHistoryFragmentBinding>(
		NavigationModuleSearchHistoryFragmentBinding::inflate
	) {
	
	private val recentAddressesAdapter =
		AddressLocationAdapter(true, { item ->
			viewModel.deleteAddress(item) //deleting item
		}, {
			// Runs in the view lifecycle scope, so the selection is cancelled if the view is
			// destroyed first.
			viewLifecycleOwner.lifecycleScope.launch {
				viewModel.selectLocation(it.latitude!!, it.longitude!!) { event ->
					findNavController().navigateUp() // Go back
					viewModel.setNavigatiorState(event)
				} //selecting the address
			}
		})
	
	override fun backPressAction() {
		binding.btnBack.performClick()
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Must run before the dialog is created for the full-screen theme to apply.
		setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
		
	}
	
	override fun onResume() {
		super.onResume()
		// Set in onResume, when the dialog exists; matching only ACTION_UP makes one press trigger
		// a single click.
		dialog?.setOnKeyListener { dialog, keyCode, event ->
			if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
				binding.btnBack.performClick()
				return@setOnKeyListener true // consume the event
			} else {
				return@setOnKeyListener false // let the default behavior handle other keys
			}
		}
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		
		binding.recyclerRecentSearches.adapter = recentAddressesAdapter
		
		binding.btnBack.setOnClickListener {
			viewModel.selection = SelectionType.SEARCH
			findNavController().navigateUp()
			viewModel.setNavigatiorState(NavigationEvent.PoiLoading)
		}
		// Outside touches won't dismiss the dialog, so leaving goes through the back handling.
		setCancelable(false)
		
		// Observe addresses
		viewLifecycleOwner.lifecycleScope.launch {
			// collectLatest drops handling of an older list when a newer one arrives.
			viewModel.getRecentAddresses().collectLatest { addresses ->
				if (addresses.isEmpty()) {
					binding.switcherHistory.showChild(binding.txtNoHistory)
				} else {
					binding.switcherHistory.showChild(binding.recyclerRecentSearches)
				}
				recentAddressesAdapter.submitList(addresses)
			}
		}
	}
	
	
}
