/*
 * Records a geocoded address in search history as a function of Context. Invoking it starts the
 * save in the fragment's view lifecycle scope and returns the Job. The work is therefore cancelled
 * along with the view, and the caller may join or cancel it.
 */
package module.offlinemap.osmdroid.fragments

import android.content.Context
import android.location.Address
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lib.module.mapmodule.domain.SearchHistoryModel
import searchhistory.SearchHistorySaver

class SaveAddressAction(
    private val fragment: OsmdroidFragment,
    private val address: Address,
) : (Context) -> Job {
    override fun invoke(ctx: Context): Job {
        return launchSave(ctx)
    }

    private fun launchSave(ctx: Context): Job =
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            SearchHistorySaver().save(
                ctx,
                SearchHistoryModel(
                    0,
                    address.featureName,
                    address.getAddressLine(0),
                    address.latitude,
                    address.longitude,
                )
            )
        }
}
