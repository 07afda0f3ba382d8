/*
 * Stand-in for the app-open ad library's service registry (the ad SDK is not served here): one
 * default ad service that holds the session settings the app configures.
 */
package locator

object ServiceLocator {

    val registry = Registry()

    class Registry {
        private val default = AdService()

        fun getDefault() = default
    }

    class AdService {
        /** Sessions to wait before the first app-open ad. */
        var adUntilSession = 0
            private set
        var enabled = false
            private set

        fun configure(adUntilSession: Int, enabled: Boolean) {
            this.adUntilSession = adUntilSession
            this.enabled = enabled
        }
    }
}
