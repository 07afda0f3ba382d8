/*
 * Builds a request URL from a system-property base and the coordinates, reads the reply on the IO
 * dispatcher and parses it with Gson. Every failure comes back as a failed Result rather than a
 * throw: a missing base URL, a non-200 answer, a network error or a null parse.
 */
package weather

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.module.weatherdatamodule.model.WeatherModel
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale

/**
 * Fetches the current weather at a point from the weather server. The server's base URL is the
 * setting [BASE_URL_PROPERTY]; without it every call fails.
 */
object WeatherRepository {
    /**
     * Read on every call, so setting the property later takes effect on the next request.
     */
    const val BASE_URL_PROPERTY = "weather.base.url"

    suspend fun getWeather(context: Context, lat: Double, lon: Double): Result<WeatherModel> =
        withContext(Dispatchers.IO) {
            runCatching {
                val base = System.getProperty(BASE_URL_PROPERTY)
                    ?: error("No weather server set ($BASE_URL_PROPERTY)")
                // Trailing slashes are trimmed before the path is added. Locale.US keeps a decimal
                // point, so a latitude of 48.8566 becomes 48.856600 whatever the device locale.
                val url = URL(String.format(Locale.US, "%s/weather?lat=%.6f&lon=%.6f&units=imperial", base.trimEnd('/'), lat, lon))
                val connection = url.openConnection() as HttpURLConnection
                // The finally block disconnects on success and on every error.
                try {
                    connection.connectTimeout = 10_000
                    connection.readTimeout = 10_000
                    // Reading responseCode sends the request, and any code other than 200 becomes
                    // a failure.
                    if (connection.responseCode != HttpURLConnection.HTTP_OK) error("Weather server answered ${connection.responseCode}")
                    val body = connection.inputStream.bufferedReader().use { it.readText() }
                    // Gson returns null for an empty body, which is turned into a failure here.
                    Gson().fromJson(body, WeatherModel::class.java) ?: error("Empty weather answer")
                } finally {
                    connection.disconnect()
                }
            }
        }
}
