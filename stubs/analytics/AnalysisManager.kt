/*
 * Stand-in for the attribution SDK wrapper that the app starts in App.onCreate (the SDK is not
 * served here). It keeps the token it was started with and counts the revenue it is given.
 */
package analytics

import android.app.Application

class AnalysisManager private constructor() {

    /** The app token passed to [initNetwork], null until then. */
    var appToken: String? = null
        private set

    /** Sum of the revenue values logged through [logImpression]. */
    var loggedRevenue = 0.0
        private set

    /** Starts the network with the app token and its secret signature (id plus four parts). */
    fun initNetwork(application: Application, appToken: String, secretId: Long, info1: Long, info2: Long, info3: Long, info4: Long) {
        this.appToken = appToken
    }

    /** Records one ad revenue value under the two event tokens. */
    fun logImpression(value: Double, revenueToken: String, impressionToken: String) {
        loggedRevenue += value
    }

    companion object {
        val instance by lazy { AnalysisManager() }
    }
}
