package com.library.locationlistener.listener

/**
 * When the IP-location fallback runs: NONE never, PRE_PERMISSION at once (before the user answers
 * the permission prompt), POST_PERMISSION only after a denial.
 */
enum class PermissionMode { NONE, PRE_PERMISSION, POST_PERMISSION }

typealias LocationPermissionMode = PermissionMode
typealias LocationAccuracy = PermissionMode
typealias LocationRequestMode = PermissionMode
typealias PermissionTiming = PermissionMode
