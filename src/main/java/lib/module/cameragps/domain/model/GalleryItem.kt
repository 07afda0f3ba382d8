package lib.module.cameragps.domain.model

import androidx.recyclerview.widget.DiffUtil
import java.io.File

/**
 * Gallery entry pairing a file with a selection flag. Its DiffUtil callback treats entries with
 * the same file path as the same item, and rebinds one only when its isChecked value changes.
 */
data class GalleryItem(val file: File, var isChecked: Boolean = false) {
    companion object {
        val itemCallback = object : DiffUtil.ItemCallback<GalleryItem>() {
            override fun areItemsTheSame(oldItem: GalleryItem, newItem: GalleryItem) =
                oldItem.file.path == newItem.file.path

            override fun areContentsTheSame(oldItem: GalleryItem, newItem: GalleryItem) =
                oldItem.file.path == newItem.file.path && oldItem.isChecked == newItem.isChecked
        }
    }
}
