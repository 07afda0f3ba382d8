package com.helper.ads.library.core.subscribe

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import result.SubscribeResult

internal abstract class SubscribeAwaiter {
    companion object {
        /**
         * Runs [block] with a result callback and suspends until it reports success or error.
         */
        @JvmStatic
        suspend fun SubscribeNetwork.callAndAwait(
            block: SubscribeNetwork.(callback: (SubscribeResult) -> Unit) -> Unit
        ): Any? {
            // The callback must report once: resuming a continuation twice throws. Results other
            // than Success or Error leave the caller suspended. Success resumes with the result
            // object, and Error becomes an IllegalArgumentException with no message.
            return suspendCancellableCoroutine { continuation ->
                block(this@callAndAwait) { result ->
                    if (result is SubscribeResult.Success) {
                        continuation.resume(result)
                    } else if (result is SubscribeResult.Error) {
                        continuation.resumeWithException(IllegalArgumentException())
                    }
                }
            }
        }

    }
}
