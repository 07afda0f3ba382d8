/*
 * A non-cancelable dialog with a header, a confirm button and a cancel button, set to 85% of the
 * screen width. Callers set header and buttonText, register a give listener, then call
 * bindAndShow. That call applies the texts, wires both buttons and shows the dialog only if it is
 * not already visible. Each button dismisses the dialog before it runs its listener.
 */
package lib.module.hikingbiking.presentation

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import lib.module.hikingbiking.R
import lib.module.hikingbiking.databinding.HikingBikingDialogLocationBinding

class LocationDialog (context: Context) : Dialog(context, R.style.HikingBikingTheme_Dialog) {
    var header: String? = null
    var buttonText: String? = null
    private var giveListener: ((View) -> Unit)? = null
    /**
     * Nothing in this class assigns it, so the cancel button only dismisses the dialog.
     */
    private var cancelListener: ((View) -> Unit)? = null
    val binding = HikingBikingDialogLocationBinding.inflate(LayoutInflater.from(context))

    init {
        setCancelable(false)
        setContentView(binding.root)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        val display = Point()
        window?.windowManager?.defaultDisplay?.getSize(display)
        val width = display.x
        // Dialog takes 85% of the screen width
        window?.setLayout((width * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
    }

    fun setGiveListener(listener: (View) -> Unit) : LocationDialog{
        this.giveListener = listener
        return this
    }

    fun bindAndShow(){
        binding.apply {
            // When header or buttonText is null, the text from the layout stays.
            if(header != null) txtHeader.setText(header)
            if(buttonText != null) btnGive.setText(buttonText)
            btnGive.setOnClickListener {
                dismiss()
                this@LocationDialog.giveListener?.invoke(it)
            }
            btnCancel.setOnClickListener {
                dismiss()
                this@LocationDialog.cancelListener?.invoke(it)
            }
        }
        if(!isShowing) show()
    }
}
