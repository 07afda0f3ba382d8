package imageload

import com.bumptech.glide.request.RequestOptions
import lib.module.cameragps.R

/** Glide options of the gallery grid: centre-cropped, with a placeholder while loading. */
class ImageLoadOptions : RequestOptions() {
    init {
        centerCrop()
        placeholder(R.drawable.camera_gps_img_placeholder_video)
    }
}
