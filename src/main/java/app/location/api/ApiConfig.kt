package app.location.api

/**
 * Settings of the IP-location service that [LocationApi] calls.
 */
object ApiConfig {
    /**
     * Base URL of the service, from the system property `iplocation.url` (e.g. the stand-in started
     * on this machine). Unset, it is empty and every request fails.
     */
    fun baseUrl(): String = System.getProperty("iplocation.url").orEmpty()

    /**
     * The address to locate. Empty: the service locates the address the request comes from.
     */
    fun currentIp(): String = ""
}
