package com.helper.ads.library.core.permission

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.helper.ads.library.core.utils.ContextIntents

/** A runtime permission, asked for with the system dialog (which may call for a rationale first). */
interface RationalePermission : Permission {
    /** Whether the system advises showing a rationale before asking again. */
    fun shouldShowRationale(activity: ComponentActivity): Boolean

    fun shouldShowRationaleInFragment(fragment: Fragment): Boolean

    /** Launches the system request; the answer comes through the launcher's callback. */
    fun launchRequest(request: ActivityResultLauncher<String>): Boolean

    /** Once denied for good, a runtime permission is granted on the app's details screen. */
    override fun createSettingsIntent(context: Context): Intent? = ContextIntents.appSettingsIntent(context)
}
