/*
 * Fixed-size confirmation dialog that cannot be cancelled. Its OK and Cancel buttons pass the
 * dialog to caller-supplied listeners, which must dismiss it themselves. The setters return the
 * dialog so calls can be chained before show().
 */
package lib.module.navigationmodule.presentation

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import lib.module.navigationmodule.R
import lib.module.navigationmodule.databinding.NavigationModuleLayoutLocationDialogBinding

class LocationDialog(context: Context) :
    Dialog(context, R.style.NavigationModule_Dialog) {
    private val binding = NavigationModuleLayoutLocationDialogBinding.inflate(LayoutInflater.from(context))

    // listeners.
    private var confirmListener: ((LocationDialog) -> Unit)? = null
    private var cancelListener: ((LocationDialog) -> Unit)? = null


    init {
        // Back and outside taps do nothing, so the dialog closes only when a listener dismisses
        // it.
        super.setCancelable(false)
        super.setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val display: Display? = window?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
        // A 1080-pixel-wide display gives a window 918 pixels wide; the later setLayout replaces
        // the full-width one above.
        val width = size.x
        // 85% of the screen width
        window?.setLayout(
            (width * 0.85).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.CENTER)
        // The buttons hand this dialog to the listeners set below, which decide when it closes.
        binding.btnOk.setOnClickListener { confirmListener?.invoke(this) }
        // With no listener set, tapping a button does nothing and the dialog stays open.
        binding.btnCancel.setOnClickListener { cancelListener?.invoke(this) }
    }


    /**
     * Setting a listener replaces any earlier one.
     */
    fun setConfirmListener(listener: (LocationDialog) -> Unit): LocationDialog {
        confirmListener = listener
        return this
    }

    fun setCancelListener(listener: (LocationDialog) -> Unit): LocationDialog {
        cancelListener = listener
        return this
    }

}
