/*
 * Shows a full-screen exit confirmation dialog whose yes and no buttons both dismiss it and then
 * report to one listener kept in the companion object. Yes also resets the session and clears the
 * stored rate-dialog instances before reporting. Callers assign exitDialogListener before showing
 * the dialog; the default listener ignores both calls. The two background drawable fields are read
 * once, when the dialog is built.
 */
package com.renridor.helper.library.exit

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

import com.renridor.helper.library.rate.RenriDorRateDialog
import com.renridor.helper.library.rate.R
import com.renridor.helper.library.rate.RateRenridorFragmentDialog
import com.renridor.helper.library.rate.databinding.NazDialogExitBinding

import session.SessionManager

class ExitDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateDialog, so reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: NazDialogExitBinding

    /**
     * Drawable resource ids are applied only in onCreateDialog, so changing them afterwards has no
     * effect on a dialog that is already built.
     */
    private var noButtonBackgroundDrawable: Int = R.drawable.naz_bg_no_button
    private var buttonContainerBackgroundDrawable: Int = R.drawable.naz_bg_exit_dailog_bottom

    /**
     * Both callbacks run after the dialog has already called dismiss.
     */
    interface ExitListener {
        fun onConfirm()
        fun onCancel()
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A plain Dialog with this theme, so the inflated binding root becomes its whole content.
        val builder = Dialog(requireContext(), R.style.ExitDialogTheme)
        // Inflated with no parent, which is why the method suppresses InflateParams.
        binding = NazDialogExitBinding.inflate(layoutInflater, null, false)
        binding.btnNo.setBackgroundResource(noButtonBackgroundDrawable)
        binding.layoutButtonContainers.setBackgroundResource(buttonContainerBackgroundDrawable)
        val yesButton: View = binding.btnYes
        val noButton: View = binding.btnNo
        yesButton.setOnClickListener {
            // The session and rate-dialog state are cleared before dismiss and onConfirm, so the
            // listener already sees them reset.
            SessionManager.getInstance().reset()
            RenriDorRateDialog.setInstance(null)
            RateRenridorFragmentDialog.getInstance().clearInstance()
            dismiss()
            // The listener is read when the button is tapped, so one assigned after the dialog is
            // shown still gets the call.
            exitDialogListener.onConfirm()
        }
        noButton.setOnClickListener {
            dismiss()
            exitDialogListener.onCancel()
        }
        builder.setContentView(binding.root)
        // The back key is blocked as well, so only the two buttons close the dialog.
        builder.setCancelable(false) // Prevent dismissal by tapping outside
        return builder
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart; MATCH_PARENT on both axes stretches the dialog over the
        // screen instead of wrapping its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    private fun setButtonsStyle(
        buttonContainerBackgroundDrawable: Int,
        noButtonBackgroundDrawable: Int,
    ) {
        this.buttonContainerBackgroundDrawable = buttonContainerBackgroundDrawable
        this.noButtonBackgroundDrawable = noButtonBackgroundDrawable
    }

    companion object {

        /**
         * Static, so every instance shares this one listener; the no-op default means a callback
         * never hits null.
         */
        var exitDialogListener: ExitListener =
            object : ExitListener {
                override fun onConfirm() {
                    // No-op
                }

                override fun onCancel() {
                    // No-op
                }
            }

    }

}
