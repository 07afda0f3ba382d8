package com.helper.ads.library.core.utils

/**
 * Success may carry a null code, while SuccessWithoutBody always has one.
 */
sealed interface ApiResult {
    data class Success(
        val data: Any?, val code: Int?,
    ) : ApiResult

    data class Error(
        val errorType: ErrorType, val message: String? = null
    ) : ApiResult

    data class SuccessWithoutBody(
        val code: Int
    ) : ApiResult
}
