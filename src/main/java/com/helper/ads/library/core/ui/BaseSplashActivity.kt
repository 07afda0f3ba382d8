package com.helper.ads.library.core.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** Base of a splash screen: the app's icon and name on a background the subclass picks. */
abstract class BaseSplashActivity : AppCompatActivity() {
    abstract fun appIconDrawable(): Drawable

    /** A view that replaces the standard splash layout, or null to keep it. */
    open fun customView(): View? = null

    open fun backgroundColor(): Int = Color.WHITE

    open fun textColor(): Int = Color.BLACK

    fun getAppLabel(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()
}
