/*
 * Loads an image file into the gallery button with Glide, centre-cropped to fill it. The request
 * is bound to that button view.
 */
package lib.module.cameragps.presentation

import com.bumptech.glide.Glide
import java.io.File
import com.bumptech.glide.load.resource.bitmap.CenterCrop

internal fun loadThumbnail(activity: CameraGpsMainActivity, thumbnailFile: File) {
    Glide
        .with(activity.binding.btnGallery)
        .load(thumbnailFile)
        .transform(CenterCrop())
        .into(activity.binding.btnGallery)
}
