package com.helper.ads.library.core.permission

/** The state of a permission after a check or request. */
sealed class PermissionResult {
    object PermissionGranted : PermissionResult()

    /**
     * [showRationale] holds "do not ask again": it is true when the system would show no
     * rationale (the user chose not to be asked, or the permission was never asked for), so the
     * caller should send the user to the settings screen.
     */
    data class PermissionDenied(val showRationale: Boolean) : PermissionResult() {
        @get:JvmName("permanentlyDenied")
        val isPermanentlyDenied: Boolean get() = showRationale

        fun isPermanentlyDenied(): Boolean = showRationale

        /** Same as [showRationale]. */
        @get:JvmName("permissionFlag")
        val permission: Boolean get() = showRationale

        fun getPermission(): Boolean = showRationale
    }
}
