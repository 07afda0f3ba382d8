package defaults

/** Builds the typed-as-Any defaults maps that the remote-config layer starts from. */
object MapFactory {
    /** Returns a new map filled by [block]. */
    fun defaultsMapNaz(block: HashMap<String, Any>.() -> Unit): HashMap<String, Any> =
        HashMap<String, Any>().apply(block)
}
