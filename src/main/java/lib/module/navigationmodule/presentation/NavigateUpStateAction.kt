/*
 * Passes the navigator state to the view model before leaving, and navigates up only while the
 * fragment is still added; otherwise it logs and stays put, so the state is still delivered.
 */
package lib.module.navigationmodule.presentation

import android.util.Log
import androidx.navigation.fragment.findNavController
import navigator.NavigatorState

internal class NavigateUpStateAction(private val fragment: NavigationModuleSearchLocationMapDialogFragment) :
    Function1<NavigatorState, Unit> {
    override fun invoke(p1: NavigatorState) {
        fragment.viewModel.setNavigatiorState(p1)
        if (fragment.isAdded) {
            fragment.findNavController().navigateUp()
        } else {
            Log.d("error_on_attach_location", "not associated with a fragment manager")
        }
    }
}
