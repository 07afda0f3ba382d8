/*
 * Image view that mirrors its content horizontally when it is attached inside a right-to-left
 * layout.
 */
package com.zenvinex.offlinemaps.radar.fortravel

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RTLImageView: AppCompatImageView {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    private fun flip() {
        // A scale of -1 mirrors around the pivot, which defaults to the view's center, so the
        // image keeps its place.
        scaleX = -1f
    }

    /**
     * Flips this image view when the layout direction is right-to-left.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (layoutDirection == LAYOUT_DIRECTION_RTL) flip()
    }
}
