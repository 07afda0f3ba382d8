/*
 * Shows gallery files as a grid of cells, each with a video marker for video files and a check
 * mark plus inset margin when selected. A long press turns on the shared selectionMode flag and
 * toggles the pressed item. While the flag is on, taps toggle items instead of reporting a normal
 * click. After each toggle the host is told whether any item is still checked, and selection mode
 * ends once none are.
 */
package lib.module.cameragps.presentation.adapter

import app.overlay.MediaOverlayUtils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.helper.ads.library.core.R

import imageload.ImageLoadOptions

import model.MediaType

import lib.module.cameragps.databinding.CameraGpsLayoutGalleryItemBinding
import lib.module.cameragps.domain.model.GalleryItem

class CameraGpsGalleryAdapter(
    private val itemNormalClick: (item: GalleryItem) -> Unit,
    private val itemMultipleClick: (adapter: CameraGpsGalleryAdapter, isMultipleSelectionEnable: Boolean) -> Unit
) : ListAdapter<GalleryItem, CameraGpsGalleryAdapter.CameraGpsGalleryItemViewHolder>(GalleryItem.itemCallback) {

    var selectionMode = false

    inner class CameraGpsGalleryItemViewHolder(private val binding: CameraGpsLayoutGalleryItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val dp2 by lazy { binding.root.resources.getDimension(R.dimen.dp_2).toInt() }

        private fun selectItem(position: Int) {
            val item = currentList[position]
            // The flag is changed on the list's own item objects, so getCheckedItems sees it
            // without a new list being submitted.
            item.isChecked = !item.isChecked
            notifyItemChanged(position)
            val isEnable = currentList.any { it.isChecked }
            itemMultipleClick.invoke(this@CameraGpsGalleryAdapter, isEnable)
            if (!isEnable) {
                // Unchecking the last item leaves selection mode, so the next tap opens the item
                // again.
                selectionMode = false
            }
        }

        fun bind(item: GalleryItem) {
            binding.imgVideo.visibility = if (MediaOverlayUtils.getMediaTypeFromFile(item.file) == MediaType.VIDEO){
                View.VISIBLE
            } else {
                View.GONE
            }
            Glide.with(binding.root)
                .load(item.file.path)
                .apply(ImageLoadOptions())
                .into(binding.img)
            binding.imgCheck.visibility = if (item.isChecked){
                View.VISIBLE
            } else {
                View.GONE
            }
            // Checked items get dp_2 on every side and unchecked ones get 0. Setting the margin in
            // both cases matters because recycled holders keep the previous item's margins.
            binding.img.layoutParams = (binding.img.layoutParams as ViewGroup.MarginLayoutParams).apply {
                val margin = if (item.isChecked){
                    dp2
                } else {
                    0
                }
                setMargins(margin, margin, margin, margin)
            }

            binding.root.setOnClickListener {
                if (selectionMode) {
                    // The position is read at click time rather than captured in bind, since items
                    // can move after binding. NO_POSITION means the holder is being removed, so
                    // that click is ignored.
                    val currentPos = adapterPosition
                    if (currentPos != RecyclerView.NO_POSITION) {
                        selectItem(currentPos)
                    }
                } else {
                    itemNormalClick.invoke(item)
                }
            }
            binding.root.setOnLongClickListener {
                selectionMode = true
                // Setting the flag first sends performClick into the toggle branch for the pressed
                // item. Returning true consumes the long press.
                binding.root.performClick()
                selectionMode
            }
        }
    }

    private fun uncheckItem(item: GalleryItem?) {
        item?.let {
            if (it.isChecked) {
                it.isChecked = false
                notifyItemChanged(
                    currentList.indexOf(it)
                )
            }
        }
    }

    fun disableSelectionMode() {
        selectionMode = false
        currentList.filter { it.isChecked }.forEach(::uncheckItem)
        // The host is notified with false even when nothing was checked.
        itemMultipleClick.invoke(this, false)
    }

    fun getCheckedItems() = currentList.filter { it.isChecked }

    override fun onBindViewHolder(holder: CameraGpsGalleryItemViewHolder, position: Int) {
        val item = currentList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CameraGpsGalleryItemViewHolder(
        CameraGpsLayoutGalleryItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )
}
