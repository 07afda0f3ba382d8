/*
 * Stand-in for the Adapty billing SDK's result and utility types (not served on Maven Central).
 */
package com.adapty.utils

import com.adapty.errors.AdaptyError

sealed class AdaptyResult<out T> {
    class Success<out T>(val value: T) : AdaptyResult<T>()
    class Error(val error: AdaptyError) : AdaptyResult<Nothing>()
}

fun interface ResultCallback<T> {
    fun onResult(result: AdaptyResult<T>)
}

class TimeInterval private constructor(val millis: Long) {
    companion object {
        fun seconds(seconds: Int) = TimeInterval(seconds * 1000L)
    }
}

enum class AdaptyLogLevel { NONE, ERROR, WARN, INFO, VERBOSE }
