package com.helper.ads.library.core.permission

import android.content.Context
import android.content.Intent

/** Per-permission metadata and behavior. */
interface Permission : Comparable<Permission> {
    /**
     * Acts as the identity key: ordering and listener filtering compare only by name, so two
     * instances with the same name count as equal.
     */
    val name: String

    /** Returns an intent opening this permission's settings screen, or null if there is none. */
    fun createSettingsIntent(context: Context): Intent?

    /** Whether the permission is currently granted. */
    fun isGranted(context: Context): Boolean

    /** Orders permissions by name. */
    override fun compareTo(other: Permission): Int =
        name.compareTo(other.name)
}
