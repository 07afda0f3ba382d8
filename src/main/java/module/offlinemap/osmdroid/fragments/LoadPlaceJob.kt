/*
 * Binds the share and save buttons of a place info popup to a geocoded address. load collects the
 * saved-place lookup for the address's feature name. Each emission rebuilds the place model and
 * rewires the buttons, so the save button switches between saving and removing as the stored state
 * changes. Clicks then either share text or run the save or delete in the fragment's view scope.
 */
package module.offlinemap.osmdroid.fragments

import android.content.Context
import android.content.Intent
import android.location.Address
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import lib.module.mapmodule.domain.PlacesModel
import module.offlinemap.osmdroid.R
import module.offlinemap.osmdroid.databinding.OfflineMapsLayoutInfoPopupBinding
import places.repo.ItemFetcher
import places.repo.PlaceLookup
import places.repo.PlacesSaver

class LoadPlaceJob(
    private val context: Context,
    private val address: Address,
    private val binding: OfflineMapsLayoutInfoPopupBinding,
    private val fragment: OsmdroidFragment,
) {
    /**
     * Suspends until the lookup flow completes, running the body again for each emitted value.
     */
    suspend fun load() {
        PlaceLookup().findPlace(context, address.featureName).collectLatest { place ->
            Log.d(
                "place getter",
                "${address.featureName} -> $place "
            )
            // Built from the address rather than the stored place, with id 0. This model is what
            // gets saved or shared.
            val currentPlace = PlacesModel(
                0,
                address.featureName,
                address.getAddressLine(0),
                address.latitude,
                address.longitude,
            )
            binding.btnShare.setOnClickListener { onShareClick(currentPlace, context, fragment, it) }
            // Captures this emission's place. A non-null place means the address is already
            // stored, so a click deletes it by id instead of saving.
            binding.btnSave.setOnClickListener { onSaveClick(fragment, place, context, currentPlace, it) }
            // Background, label and icon all follow the same place check. For example, a null
            // place shows the save style.
            binding.btnSave.setBackgroundResource(if (place != null) R.drawable.offline_maps_bg_popup_remove else R.drawable.offline_maps_bg_popup_save)
            binding.btnSave.setText(if (place != null) R.string.offline_maps_remove else R.string.offline_maps_save)
            binding.btnSave.setCompoundDrawablesRelativeWithIntrinsicBounds(if (place != null) R.drawable.offline_maps_ic_remove_popup else R.drawable.offline_maps_ic_fav_popup,
                0,
                0,
                0)
            binding.btnSave.invalidate()
        }
    }

    private fun onShareClick(
        model: PlacesModel,
        context: Context,
        fragment: OsmdroidFragment,
        view: View,
    ) {
        // Plain-text send intent wrapped in a chooser. The text comes from the model and this
        // app's package name.
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(
                Intent.EXTRA_TEXT,
                model.toShareText(context.packageName)
            )
            type = "text/plain"
        }
        fragment.startActivity(
            Intent.createChooser(
                shareIntent,
                fragment.getString(R.string.offline_maps_share)
            )
        )
    }

    private fun onSaveClick(
        fragment: OsmdroidFragment,
        place: PlacesModel?,
        context: Context,
        currentPlace: PlacesModel,
        view: View,
    ) {
        // Disabled while the repository call runs, so repeated taps cannot start a second save or
        // delete. It is enabled again after the toast.
        view.isEnabled = false
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            if (place != null) {
                // Each repository call returns a Boolean, which picks the success or failure
                // message for the toast.
                when (ItemFetcher().deletePlace(context, place.id)) {
                    true -> R.string.offline_maps_place_removed_successfully
                    false -> R.string.offline_maps_place_remove_failed
                }
                    .let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
            } else {
                when (PlacesSaver().save(context, currentPlace)) {
                    true -> R.string.offline_maps_place_saved_successfully
                    false -> R.string.offline_maps_place_save_failed
                }
                    .let { Toast.makeText(context, it, Toast.LENGTH_SHORT).show() }
            }
            view.isEnabled = true
        }
    }
}
