package com.helper.ads.library.core.utils

/**
 * SuccessResult may carry a null code, while SuccessWithoutBodyResult always has one.
 */
sealed interface ApiResult<out T> {
    data class SuccessResult<out T>(
        val data: T, val code: Int?,
    ) : ApiResult<T>

    data class ErrorResult(
        val errorType: ErrorType, val message: String? = null
    ) : ApiResult<Nothing>

    data class SuccessWithoutBodyResult(
        val code: Int
    ) : ApiResult<Nothing>
}

/** Why an HTTP call failed. */
enum class ErrorType { HTTP, TIMEOUT, NETWORK, UNKNOWN }

object ErrorUtils {
    /** The text of an HTTP error body, or null when there is none or it can't be read. */
    fun getErrorMessage(body: okhttp3.ResponseBody?): String? =
        try {
            body?.string()?.takeIf { it.isNotBlank() }
        } catch (e: java.io.IOException) {
            null
        }
}
