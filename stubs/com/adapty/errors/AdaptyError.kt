/*
 * Stand-in for the Adapty billing SDK's error type (not served on Maven Central).
 */
package com.adapty.errors

class AdaptyError(
    message: String,
    val adaptyErrorCode: AdaptyErrorCode,
    cause: Throwable? = null,
) : Exception(message, cause)

enum class AdaptyErrorCode { NOT_ACTIVATED, NO_PURCHASES_TO_RESTORE }
