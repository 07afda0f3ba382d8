/*
 * Adapter for address rows that serves plain lists and a history list. fromHistory shows a trash
 * icon on each row. The delete, click and long-press callbacks receive the bound AddressModel.
 * Rows are compared with AddressModel.diffCallback when a new list is submitted.
 */
package lib.module.navigationmodule.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import lib.module.navigationmodule.databinding.NavigationModuleItemAddressBinding
import lib.module.navigationmodule.domain.model.AddressModel

/**
 * Only clickedItem is required; the delete and long-press callbacks default to null and are then
 * skipped.
 */
class AddressLocationAdapter(
    private val fromHistory:Boolean=false,
    private val deleteItem:((AddressModel) -> Unit)?=null,
    private val clickedItem: (AddressModel) -> Unit,
    private val onLongClickedItem: ((AddressModel) -> Unit)?=null,
) :
    ListAdapter<AddressModel, AddressLocationAdapter.VH>(AddressModel.diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = NavigationModuleItemAddressBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(getItem(position))
    }

    inner class VH(val b: NavigationModuleItemAddressBinding) : RecyclerView.ViewHolder(b.root) {
        fun bind(item: AddressModel) {
            b.imgTrash.isVisible=fromHistory
            b.txtAddress.text = item.address
            // The admin area goes in the title view, and the street address goes in the line view
            // above.
            b.txtTitle.text = item.adminArea

            b.root.setOnClickListener {
                clickedItem(item)
            }
            b.root.setOnLongClickListener {

                // The press is consumed even when there is no long-press callback, so a long press
                // never turns into a click.
                onLongClickedItem?.invoke(item)
                true
            }

            // isVisible false makes the icon GONE, so this listener fires only in history mode.
            b.imgTrash.setOnClickListener {
                deleteItem?.invoke(item)
            }

        }
    }
}
