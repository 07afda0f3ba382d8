/*
 * Binds route groups to list rows for a RecyclerView, with ListAdapter computing row changes
 * through the model's diff callback. onCreateViewHolder inflates one row binding per holder.
 * onBindViewHolder takes the model at the bound position from the last submitted list and hands it
 * to VH.bind. bind sets the row's click listener to the constructor callback and fills four text
 * views from the model's preformatted text properties.
 */
package lib.module.hikingbiking.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lib.module.hikingbiking.data.local.model.RouteGroupModel
import lib.module.hikingbiking.databinding.HikingBikingItemMyActivityBinding

/**
 * Rows are diffed with RouteGroupModel.callback. The callback receives the tapped row's
 * model.
 */
class HikingBikingMyActivitiesAdapter(
    private val clickCallback: (RouteGroupModel) -> Unit
) : ListAdapter<RouteGroupModel, HikingBikingMyActivitiesAdapter.VH>(
    RouteGroupModel.callback
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VH {
        // attachToParent is false because RecyclerView adds the row view itself; attaching here
        // would add it twice.
        return VH(HikingBikingItemMyActivityBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ))
    }

    override fun onBindViewHolder(holder: VH, position: Int
    ) {
        // currentList is the list last passed to submitList, so position indexes the same data the
        // diffing produced.
        holder.bind(
            groupModel = currentList[position],
            position = position
        )
    }

    /**
     * Declared inner so bind can reach the adapter's clickCallback without passing it through the
     * constructor.
     */
    inner class VH(
        val binding: HikingBikingItemMyActivityBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(groupModel: RouteGroupModel, position: Int) {
            // The listener is replaced on every bind, so a recycled row reports its current model
            // rather than the one it showed before.
            binding.root.setOnClickListener {
                clickCallback(groupModel)
            }
            // Each text is written only when its source field is non-null. A null field clears the
            // view's text.
            if (groupModel.distance != null) {
                binding.txtDistanceValue.text = groupModel.distanceText
            } else {
                binding.txtDistanceValue.text = ""
            }
            if (groupModel.date != null) {
                binding.txtDateValue.text = groupModel.dateText
            } else {
                binding.txtDateValue.text = ""
            }
            if (groupModel.avgSpeed != null) {
                binding.txtSpeedValue.text = groupModel.avgSpeedText
            } else {
                binding.txtSpeedValue.text = ""
            }
            if (groupModel.totalTime != null) {
                binding.txtTimeValue.text = groupModel.timeText
            } else {
                binding.txtTimeValue.text = ""
            }
        }
    }

}
