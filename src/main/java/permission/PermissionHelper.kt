package permission

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.helper.ads.library.core.utils.AppConfig

/**
 * Asks for the notification permission (Android 13+) on the screen the config names under
 * "notif_perm_page".
 */
object PermissionHelper {

    /**
     * Registers the request while [activity] is constructed, and asks once it is created when the
     * config names this screen ("mainactivity" for MainActivity) and the permission is missing.
     */
    fun registerNotificationPermission(activity: ComponentActivity): ActivityResultLauncher<String> {
        val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) {}
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                val page = AppConfig.getString("notif_perm_page")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    page.equals(activity.javaClass.simpleName, ignoreCase = true) &&
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
                ) {
                    launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        })
        return launcher
    }
}
