/*
 * Horizontal chip list of POI categories that acts as a single-choice group that can also be left
 * with nothing selected. All category values are submitted once when the adapter is built.
 * Selection is held in the isSelected flag on the category objects themselves, so it survives
 * rebinding and anySelected reads it back. A user tap clears the other selections, stores the new
 * state and reports the category to clickedItem.
 */
package lib.module.navigationmodule.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lib.module.navigationmodule.databinding.NavigationModuleLayoutItemPoiBinding
import lib.module.navigationmodule.domain.model.PoiCategoryModel

internal class PoiHorizontalAdapter(
    private val clickedItem: (PoiCategoryModel) -> Unit,
) : ListAdapter<PoiCategoryModel, PoiHorizontalAdapter.VH>(PoiCategoryModel.diffCallback) {

    init {
        // The declaration order of the categories sets the order of the chips.
        submitList(PoiCategoryModel.values().map { it })
    }

    fun anySelected() = currentList.any { it.isSelected }
    /**
     * The flags change in place, so diffing cannot see the change; each changed row is refreshed
     * by position instead.
     */
    fun clearSelections() {
        var index: Int
        currentList.filter { it.isSelected }.forEach {
            it.isSelected = false
            index = currentList.indexOf(it)
            notifyItemChanged(index)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = NavigationModuleLayoutItemPoiBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }

    inner class VH(val b: NavigationModuleLayoutItemPoiBinding) : RecyclerView.ViewHolder(b.root) {
        fun bind(item: PoiCategoryModel) {
            b.root.apply {
                setText(item.title)
                setChipIconResource(item.iconResource)
                isChecked = item.isSelected
                // The isPressed check also ignores the listener left from a previous bind, which
                // is still attached when isChecked is set above.
                setOnCheckedChangeListener { compoundButton, checked ->

                    // Only react to user taps, not to programmatic check changes
                    if (!compoundButton.isPressed) return@setOnCheckedChangeListener
                    // Clearing before setting makes a tap on the checked chip end with nothing
                    // selected. Tapping chip B while chip A is checked clears A, marks B and
                    // refreshes both rows.
                    clearSelections()
                    item.isSelected = checked
                    notifyItemChanged(currentList.indexOf(item))
                    clickedItem(item)
                }
            }
        }
    }
}
