package com.helper.ads.library.core.subscribe

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import subscription.SubscribeResult

/**
 * Runs [block] on [network] with a result callback and suspends until it reports success or
 * failure.
 */
suspend fun <N> callAndAwait(
    network: N,
    block: N.(callback: (SubscribeResult<Any?>) -> Unit) -> Unit
): Any? {
    // The callback must report once: resuming a continuation twice throws. Success resumes with
    // the result object, and Failure becomes an IllegalArgumentException with no message.
    return suspendCancellableCoroutine { continuation ->
        network.block { result ->
            if (result is SubscribeResult.Success) {
                continuation.resume(result)
            } else if (result is SubscribeResult.Failure) {
                continuation.resumeWithException(IllegalArgumentException())
            }
        }
    }
}
