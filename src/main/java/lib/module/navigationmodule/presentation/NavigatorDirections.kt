/*
 * Gathers the argument-free navigation actions that lead from the navigation fragment to the trip
 * summary, search history, location search, add-more and car park screens. Each function returns a
 * fresh ActionOnlyNavDirections for NavController.navigate.
 */
package lib.module.navigationmodule.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import lib.module.navigationmodule.R

internal abstract class NavigatorDirections {
    /**
     * The functions live in a companion named Factory, so they are called on the abstract class
     * itself.
     */
    companion object Factory {
        /**
         * Each id must exist as an action reachable from the current destination, or navigate
         * throws.
         */
        fun tripSummaryDirections(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigationFragment_to_navigationModuleTripSummaryFragment)

        fun searchHistoryDirections(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigationFragment_to_navigationModuleSearchHistoryDialogFragment)

        fun searchLocationDirections(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigationFragment_to_navigationModuleSearchLocationDialogFragment)

        fun addMoreDirections(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigationFragment_to_navigationModuleAddMoreDialogFragment)

        fun carParkDirections(): NavDirections =
            ActionOnlyNavDirections(R.id.navigation_module_action_navigationfragment_to_navigation_module_navigationmodulecarparkdialogfragment)
    }
}
