package subscription

/** The answer of a billing-network request. */
sealed class SubscribeResult<out T> {
    data class Success<out T>(val value: T) : SubscribeResult<T>()

    /** [code] is the network's error code name. */
    data class Failure(val message: String?, val code: String?, val cause: Throwable?) : SubscribeResult<Nothing>()
}
