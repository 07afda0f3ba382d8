package lib.module.cameragps.presentation

import com.bumptech.glide.Glide
import java.io.File
import M.k_2

/**
 * Glide ties the request to the gallery button, which shows the thumbnail.
 */
internal fun loadThumbnail(activity: CameraGpsMainActivity, thumbnailFile: File) {
    Glide
        .with(activity.binding.btnGallery)
        .load(thumbnailFile)
        .a0(k_2())
        .into(activity.binding.btnGallery)
}
