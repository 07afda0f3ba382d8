package result

/** The outcome of loading an ad unit. */
sealed class LoadResult(open val adKey: String?) {
    data class Loaded(val value: Any, override val adKey: String?) : LoadResult(adKey)
    data class Failed(val error: String?, override val adKey: String?) : LoadResult(adKey)
    data class Loading(override val adKey: String?) : LoadResult(adKey)
}
