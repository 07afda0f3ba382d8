/*
 * Navigates up first and then passes the given navigator state to the view model; it is the
 * callback after a search or recent address is selected.
 */
package lib.module.navigationmodule.presentation

import androidx.navigation.fragment.findNavController
import navigator.NavigatorState

internal class NavigateUpSetStateAction(private val fragment: NavigationModuleSearchLocationMapDialogFragment) :
    Function1<NavigatorState, Unit> {
    override fun invoke(p1: NavigatorState) {
        fragment.findNavController().navigateUp()
        fragment.viewModel.setNavigatiorState(p1)
    }
}
