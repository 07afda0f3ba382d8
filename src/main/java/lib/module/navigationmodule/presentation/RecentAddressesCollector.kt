/*
 * Applies each emitted list of recent addresses to the fragment. An empty list hides the
 * delete-all link and shows the no-history text. A non-empty list shows the link and the recycler.
 */
package lib.module.navigationmodule.presentation

import androidx.core.view.isVisible
import com.helper.ads.library.core.utils.switchTo
import lib.module.navigationmodule.domain.model.AddressModel

internal class RecentAddressesCollector(private val fragment: NavigationModuleSearchLocationMapDialogFragment) :
    Function1<List<AddressModel>, Unit> {
    override fun invoke(p1: List<AddressModel>) {
        val isEmpty = p1.isEmpty()
        fragment.binding.txtDeleteRecentSearches.isVisible = !isEmpty
        if (isEmpty) {
            fragment.binding.switcherRecent.switchTo(fragment.binding.txtNoHistory)
        } else {
            fragment.binding.switcherRecent.switchTo(fragment.binding.recyclerRecentSearches)
        }
        // Submitted even when empty, so the adapter drops the rows of deleted addresses.
        fragment.recentAddressesAdapter.submitList(p1)
    }
}
