/*
 * Full-screen dialog asking whether to go on to a location permission request, with two buttons
 * that post the choice as a fragment result and dismiss. While it is resumed on API 31 or later,
 * the host activity's window is blurred behind it; pause and stop clear the blur. A window insets
 * listener moves the content off the system bars.
 */
package com.zenvinex.offlinemaps.radar.fortravel

import android.app.Dialog
import android.graphics.RenderEffect
import android.graphics.Shader
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.helper.ads.library.core.utils.ActivityUtils
import com.zenvinex.offlinemaps.radar.fortravel.databinding.DialogLocationPermissionBinding

/**
 * The constructor is public so the fragment framework can recreate the dialog. The result goes
 * out under PERMISSION_DIALOG_RESULT, with SHOW_PERMISSION true for OK and false for cancel.
 * Closing the dialog any other way, such as with back, sets no result.
 */
class LocationPermissionDialog : DialogFragment() {
    /**
     * Null until onCreateView runs, so later reads go through safe calls.
     */
    private var binding: DialogLocationPermissionBinding? = null

    companion object {
        private const val TAG = "radar_location_permission_dialog"
        private const val PERMISSION_DIALOG_RESULT_LISTENER = "radar_location_permission_dialog_listener"
        private const val PERMISSION_DIALOG_RESULT = "radar_location_permission_dialog_result"
        private const val SHOW_PERMISSION = "show_permission"
    }

    private fun dismissDialog(showPermission: Boolean) {
        // The result is posted before dismiss, so a listener registered for this key in the parent
        // fragment manager gets, for example, show_permission = true for OK. The keys are private,
        // so the listener must use the same literal strings.
        setFragmentResult(
            PERMISSION_DIALOG_RESULT,
            bundleOf(SHOW_PERMISSION to showPermission)
        )
        dismiss()
    }

    override fun getTheme() = R.style.FullScreenDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Makes the dialog window cover the whole screen.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogLocationPermissionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onPause() {
        // RenderEffect exists only from API 31 (S), so older devices never get a blur and have
        // none to clear.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            activity.also { if (ActivityUtils.isActivityUsable(it) && it is AppCompatActivity) {
                // Clearing here and again in onStop sets the same null effect twice; the second
                // call finds the blur already gone.
                it.window.decorView.setRenderEffect(null)
            } }
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            activity.also { if (ActivityUtils.isActivityUsable(it) && it is AppCompatActivity) {
                // 12 dp converted to pixels by screen density: density 2.0 gives 24 px, and
                // density 3.0 gives 36 px.
                val blurRadius = (
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            12f,
                            it.resources.displayMetrics
                        ))

                // Apply RenderEffect with Shader.TileMode
                val renderEffect = RenderEffect.createBlurEffect(
                    blurRadius,
                    blurRadius,
                    Shader.TileMode.REPEAT
                )
                // Blurs the activity's decor view. The dialog has its own window, so its content
                // stays sharp.
                it.window.decorView.setRenderEffect(renderEffect)
            } }
        }
    }

    override fun onStop() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            activity.also { if (ActivityUtils.isActivityUsable(it) && it is AppCompatActivity) {
                it.window.decorView.setRenderEffect(null)
            } }
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Ensure Fullscreen layout
        dialog?.window?.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        // Apply insets to prevent overlap with status & navigation bars
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())

            // Adjust margins for status and navigation bars
            val params = v.layoutParams as FrameLayout.LayoutParams
            params.topMargin = systemBars.top
            params.bottomMargin = systemBars.bottom
            v.layoutParams = params

            WindowInsetsCompat.CONSUMED
        }

        // Skipped when no binding exists; otherwise OK posts true and cancel posts false before
        // dismissing.
        binding?.apply {
            btnOk.setOnClickListener {
                dismissDialog(true)
            }
            cancelButton.setOnClickListener {
                dismissDialog(false)
            }
        }
    }
}
