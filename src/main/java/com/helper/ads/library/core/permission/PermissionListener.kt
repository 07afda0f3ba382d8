package com.helper.ads.library.core.permission

/** Listener that forwards results for the permission it was built for, or for any permission if none was set. */
interface PermissionListener {
    fun matches(permission: Permission): Boolean
    fun dispatch(permission: Permission, result: PermissionResult)

    /** Same as [dispatch]. */
    fun onPermissionResult(permission: Permission, result: PermissionResult) = dispatch(permission, result)

    /** Builds a [PermissionListener]. */
    class Builder {
        private var permission: Permission? = null
        private var callback: ((Permission, PermissionResult) -> Unit)? = null

        // Passing null makes the built listener accept results for every permission.
        fun forPermission(permission: Permission?) {
            this.permission = permission
        }

        fun onResult(block: (Permission, PermissionResult) -> Unit) {
            this.callback = block
        }

        /** Same as [forPermission]. */
        fun setPermission(permission: Permission?) = forPermission(permission)

        /** Same as [forPermission]. */
        fun add(permission: Permission?) = forPermission(permission)

        /** Same as [onResult]. */
        fun setCallback(block: (Permission, PermissionResult) -> Unit) = onResult(block)

        /** [onResult] reporting only whether the permission is granted. */
        @JvmName("onGrantedResult")
        fun onResult(block: (Boolean) -> Unit) = onResult { _, result -> block(result == PermissionResult.PermissionGranted) }

        fun build(): PermissionListener = object : PermissionListener {
            // Copies the builder state when build() runs, so later builder calls do not change a
            // listener already built.
            private val filter = permission
            private val callback = this@Builder.callback
            private var active: Boolean = true

            // Compares by name, not by instance, so a fresh instance from the registry still
            // matches.
            override fun matches(permission: Permission): Boolean =
                active && (filter == null || permission.name == filter.name)

            override fun dispatch(permission: Permission, result: PermissionResult) {
                if (matches(permission)) {
                    // With no callback set, a matching result is dropped without notice.
                    callback?.invoke(permission, result)
                }
            }
        }
    }

    /** Handle returned by [PermissionHelper.launchCollector]. */
    interface Marker
}
