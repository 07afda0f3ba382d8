/*
 * A full-screen dialog asks the user to grant location permission in the system app-settings
 * screen. Its yes button opens that screen and closes the dialog, and exit just closes it. Each
 * time the dialog resumes, it dismisses itself if fine location has been granted. It also keeps
 * its content clear of the status bar by setting margins from the window insets.
 */
package module.offlinemap.osmdroid.utils

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type
import androidx.fragment.app.DialogFragment
import com.helper.ads.library.core.utils.ActivityUtils
import module.offlinemap.osmdroid.databinding.OfflineMapsDialogLocationPermissionBinding

class LocationPermissionDialog : DialogFragment() {

    private var binding: OfflineMapsDialogLocationPermissionBinding? = null

    override fun getTheme(): Int {
        return android.R.style.Theme_Black_NoTitleBar
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OfflineMapsDialogLocationPermissionBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // context is null once the fragment is detached, so it is null-checked before use.
        context.let {
            if (it != null && ActivityUtils.isContextValid(it)) {
                // This check also catches returning from the settings screen after the permission
                // was granted.
                if (ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    dismiss()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The top and bottom margins come from the status-bar insets, and only a FrameLayout
        // parent's params are changed. Returning CONSUMED stops the insets from reaching child
        // views.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v: View, insets: WindowInsetsCompat ->
            val statusBar = insets.getInsets(Type.statusBars())
            if (v.layoutParams is FrameLayout.LayoutParams) {
                val layoutParams2 = v.layoutParams as FrameLayout.LayoutParams
                layoutParams2.topMargin = statusBar.top
                layoutParams2.bottomMargin = statusBar.bottom
                v.layoutParams = layoutParams2
            }
            WindowInsetsCompat.CONSUMED
        }
        // Settings are opened before dismiss, while the fragment still has its activity.
        binding?.btnYes?.setOnClickListener {
            openAppSettings()
            dismiss()
        }
        binding?.exit?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Does nothing unless the host is a valid AppCompatActivity. The package-scheme URI points the
     * details screen at this app.
     */
    private fun openAppSettings() {
        val context = activity
        if (ActivityUtils.isActivityValid(context) && context is AppCompatActivity) {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri =
                Uri.fromParts("package", context.packageName, null)
            intent.data = uri
            context.startActivity(intent)
        }
    }
}
