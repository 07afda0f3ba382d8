/*
 * RecyclerView adapter that shows AddressModel rows with a display title and an address line. It
 * passes taps and long presses to the owner's two callbacks. ListAdapter compares each list given
 * to submitList using AddressModel.diffCallback, so the owner updates rows through submitList and
 * not by changing items in place.
 */
package lib.module.navigationmodule.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lib.module.navigationmodule.databinding.NavigationModuleLayoutItemAddressBinding
import lib.module.navigationmodule.domain.model.AddressModel

internal class AddressInfoAdapter(
    private val clickedItem: (AddressModel) -> Unit,
    private val onLongClickedItem: (AddressModel) -> Unit,
) :
    ListAdapter<AddressModel, AddressInfoAdapter.VH>(AddressModel.diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = NavigationModuleLayoutItemAddressBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // getItem reads from the list that submitList last committed.
        holder.bind(getItem(position))
    }

    inner class VH(val b: NavigationModuleLayoutItemAddressBinding) : RecyclerView.ViewHolder(b.root) {
        fun bind(item: AddressModel) {
            b.txtAddressName.setText(item.getDisplayTitle(b.root.context))
            // The address and admin area are joined by a comma with no space; for example "Main St
            // 5" and "Ontario" show as "Main St 5,Ontario".
            b.txtAddress.setText(
                "${item.address},${item.adminArea}",
            )
            // The listeners are set again on every bind, so a recycled holder always reports the
            // item it shows now.
            b.root.setOnClickListener {
                clickedItem(item)
            }
            b.root.setOnLongClickListener {
                onLongClickedItem(item)
                // Returning true consumes the long press, so the row's click listener does not
                // also fire.
                true
            }
        }
    }
}
