/*
 * Shows POI category rows in a RecyclerView and lets the user select at most one by tapping.
 * Selection lives in each PoiItem's mutable selected flag, not in the adapter. Because of that,
 * each change repaints rows with notifyItemChanged instead of submitting a new list. Each tap
 * reports the toggled item through selectedCallback.
 */
package lib.module.hikingbiking

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lib.module.hikingbiking.databinding.HikingBikingLayoutItemPoiBinding
import lib.module.hikingbiking.domain.model.PoiItem

class HikingBikingPoiAdapter(private val selectedCallback: (PoiItem) -> Unit) :
    ListAdapter<PoiItem, HikingBikingPoiAdapter.ViewHolder>(PoiItem.diffCallback) {
    fun clearAll() {
        // Clears the flag on every selected item and refreshes the row that indexOf finds for it,
        // so the old highlight disappears.
        currentList.filter { it.selected }.forEach {
            it.selected = false
            notifyItemChanged(currentList.indexOf(it))
        }
    }

    inner class ViewHolder(val binding: HikingBikingLayoutItemPoiBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Lazy, so each colour is looked up once per holder, on its first bind.
         */
        private val colorWhite by lazy {
            ContextCompat.getColor(
                binding.root.context,
                R.color.hiking_biking_color_white
            )
        }
        private val colorGray by lazy {
            ContextCompat.getColor(
                binding.root.context,
                R.color.hiking_biking_color_gray
            )
        }

        fun bind(item: PoiItem, position: Int) {
            // Rows start as disabled with gray text and icon; only a selected item switches to the
            // enabled background with white text and icon.
            var bg = R.drawable.hiking_biking_bg_poi_disabled
            var color = colorGray
            if (item.selected) {
                bg = R.drawable.hiking_biking_bg_poi_enabled
                color = colorWhite
            }
            TextViewCompat.setCompoundDrawableTintList(binding.txt, ColorStateList.valueOf(color))
            binding.txt.setTextColor(color)
            binding.txt.setText(item.textResId)
            binding.txt.setCompoundDrawablesRelativeWithIntrinsicBounds(item.imgResId, 0, 0, 0)
            binding.txt.setBackgroundResource(bg)
            // Selecting a row first clears the others, so at most one stays selected. Tapping the
            // selected row deselects it. The callback gets the item after the toggle, so
            // selected holds the new state.
            binding.root.setOnClickListener {
                if (!item.selected) {
                    clearAll()
                }
                item.selected = !item.selected
                notifyItemChanged(position)
                selectedCallback.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder =
        ViewHolder(
            HikingBikingLayoutItemPoiBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The bound position is handed to bind because the click listener uses it to refresh this
        // row.
        holder.bind(currentList[position], position)
    }
}
