package com.helper.ads.library.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/** Intents that open system screens for this app. */
object ContextIntents {
    /** The app's details page in the system settings, where permissions are granted by hand. */
    fun appSettingsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${context.packageName}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    fun settingsIntent(context: Context): Intent = appSettingsIntent(context)

    fun getAppSettingsIntent(context: Context): Intent = appSettingsIntent(context)
}
