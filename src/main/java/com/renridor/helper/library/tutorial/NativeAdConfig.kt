package com.renridor.helper.library.tutorial

import androidx.annotation.DrawableRes

/** Settings shared by the library's native ad slots: the border drawn around each ad. */
object NativeAdConfig {
    /** The border drawable of native ads (0: none). */
    @DrawableRes
    var border: Int = 0
        private set

    fun setBorderDrawable(@DrawableRes drawable: Int) {
        border = drawable
    }
}
