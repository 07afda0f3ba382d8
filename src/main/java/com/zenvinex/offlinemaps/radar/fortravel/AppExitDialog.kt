/*
 * Full-screen exit confirmation dialog with a native ad slot: No dismisses it, and Yes finishes
 * the host activity. Each resume replays a slide-in animation, loads a new large native ad into
 * adLayout, and attaches a layout listener that resets adLayout's background to transparent. Pause
 * removes that listener, so exactly one registration is active while resumed.
 */
package com.zenvinex.offlinemaps.radar.fortravel

import ads.AdmostNativeAd
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.helper.ads.library.core.utils.ActivityUtils
import com.zenvinex.offlinemaps.radar.fortravel.databinding.DialogAppExitBinding
import config.BinderConfig

class AppExitDialog : DialogFragment() {
    /**
     * Assigned in onCreateView; onViewCreated, onResume and onPause read it afterwards, so it is
     * set before they run.
     */
    private lateinit var binding: DialogAppExitBinding

    // Kept as one instance so the same listener can be removed again in onPause
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { onLayoutChanged() }

    /**
     * Runs on every global layout pass, so any background placed on adLayout is replaced by
     * transparent on the next pass.
     */
    private fun onLayoutChanged() {
        binding.adLayout.background = ColorDrawable(Color.TRANSPARENT)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Stretches the dialog window to fill the screen in both directions.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogAppExitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onPause() {
        // Removed before super so the listener does not stay attached while paused; onResume adds
        // the same instance back.
        binding.adLayout.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.adLayout.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        val context = binding.root.context
        // Restarts on every resume, so the panel slides in again when returning from the
        // background.
        binding.container.startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.bottom_slide_in)
        )

        (activity).also { if (ActivityUtils.isActivityUsable(it) && it is AppCompatActivity) {
            // Loads only when the host is a usable AppCompatActivity, creating a fresh ad object
            // each resume and placing it in adLayout.
            AdmostNativeAd("admost_native_large_id").loadNative(
                it,
                binding.adLayout,
                BinderConfig(App.AD_BINDER_ID),
                "module_native_large_enable",
            ) {
                setStyle(0)
                setBackgroundColor(ContextCompat.getColor(it, R.color.exit_native_color))
            }
        } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.no.setOnClickListener {
            // No only closes the dialog and leaves the activity running.
            dismiss()
        }

        binding.yes.setOnClickListener {
            val activity = activity
            // Finishing the host activity also removes this dialog; if the activity is not usable,
            // the tap does nothing.
            if (ActivityUtils.isActivityUsable(activity) && activity is AppCompatActivity) {
                activity.finish()
            }
        }
    }

    override fun getTheme() = android.R.style.Theme_Material_NoActionBar_Fullscreen
}
