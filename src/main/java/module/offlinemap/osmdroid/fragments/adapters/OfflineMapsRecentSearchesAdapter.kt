/*
 * Shows SearchHistoryModel entries one row each, with the item's name, and reports taps through
 * clickCallback. New lists arrive through ListAdapter.submitList, and
 * SearchHistoryModel.diffCallback decides which rows are redrawn.
 */
package module.offlinemap.osmdroid.fragments.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import lib.module.mapmodule.domain.SearchHistoryModel

import module.offlinemap.osmdroid.databinding.OfflineMapsLayoutItemRecentSearchesBinding

class OfflineMapsRecentSearchesAdapter(val clickCallback: (SearchHistoryModel) -> Unit) :
    ListAdapter<SearchHistoryModel, OfflineMapsRecentSearchesAdapter.VH>(SearchHistoryModel.diffCallback()) {

    /**
     * Holds one inflated row binding. As an inner class it can reach the adapter's clickCallback.
     */
    inner class VH(val b: OfflineMapsLayoutItemRecentSearchesBinding) : RecyclerView.ViewHolder(b.root) {
        fun bind(item: SearchHistoryModel, position: Int) {
            b.txt.text=item.name
            // The listener is replaced on every bind, so a recycled row reports the item it shows
            // now.
            b.root.setOnClickListener {
                clickCallback(item)
            }
        }

    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position),position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(OfflineMapsLayoutItemRecentSearchesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
