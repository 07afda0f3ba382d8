package com.helper.ads.library.core.subscribe

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

// Silently swallows any exception thrown by the coroutine it is installed on
class ShowUIExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * Empty body: a failed show is not reported. invokeOnCompletion still removes the overlay.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
    }

}
