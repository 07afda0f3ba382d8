package com.helper.ads.library.core.subscribe

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// Silently swallows any exception thrown by the coroutine it is installed on
class SubscribeExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * Empty body: the exception is neither logged nor rethrown, so preloading fails quietly.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }

}
