package poi

import android.content.Context
import android.location.Address
import android.location.Geocoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import util.PoiResult
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Locale

/**
 * Finds points of interest through an Overpass-style server and addresses through the geocoder.
 * The POI server's base URL is the setting [BASE_URL_PROPERTY]; without it every POI search fails.
 */
object PoiSearcher {
    const val BASE_URL_PROPERTY = "poi.base.url"

    /**
     * Places inside [boundingBox] that carry any of [tags] ("key:value"), at most [limit] of them.
     * Blocking: call it off the main thread.
     */
    fun searchPois(userAgent: String, boundingBox: BoundingBox, tags: List<String>, limit: Int): List<PoiResult> {
        val base = System.getProperty(BASE_URL_PROPERTY) ?: error("No POI server set ($BASE_URL_PROPERTY)")
        val box = String.format(
            Locale.US, "%.6f,%.6f,%.6f,%.6f",
            boundingBox.latSouth, boundingBox.lonWest, boundingBox.latNorth, boundingBox.lonEast
        )
        val filters = tags.map { it.split(":", limit = 2) }.filter { it.size == 2 }
        val query = "[out:json][timeout:25];(" +
            filters.joinToString("") { (key, value) -> "node[\"$key\"=\"$value\"]($box);way[\"$key\"=\"$value\"]($box);" } +
            ");out center $limit;"
        val url = URL("${base.trimEnd('/')}/api/interpreter?data=${URLEncoder.encode(query, "UTF-8")}")
        val connection = url.openConnection() as HttpURLConnection
        val body = try {
            connection.setRequestProperty("User-Agent", userAgent)
            connection.connectTimeout = 15_000
            connection.readTimeout = 30_000
            if (connection.responseCode != HttpURLConnection.HTTP_OK) error("POI server answered ${connection.responseCode}")
            connection.inputStream.bufferedReader().use { it.readText() }
        } finally {
            connection.disconnect()
        }
        val elements = JSONObject(body).optJSONArray("elements") ?: return emptyList()
        return (0 until elements.length()).map { elements.getJSONObject(it) }.mapNotNull { element ->
            val center = element.optJSONObject("center") ?: element
            if (!center.has("lat") || !center.has("lon")) return@mapNotNull null
            val elementTags = element.optJSONObject("tags") ?: JSONObject()
            // The matched tag's value names the kind of place, e.g. "park" for leisure:park.
            val kind = filters.firstOrNull { (key, value) -> elementTags.optString(key) == value }?.get(1) ?: ""
            PoiResult(
                name = elementTags.optString("name").ifEmpty { kind },
                address = elementTags.optString("addr:street").ifEmpty { kind },
                point = GeoPoint(center.getDouble("lat"), center.getDouble("lon"))
            )
        }.take(limit)
    }

    /** Addresses matching [query], from the platform geocoder on the IO dispatcher. */
    @Suppress("DEPRECATION")
    suspend fun searchAddresses(context: Context, query: String): List<Address> = withContext(Dispatchers.IO) {
        runCatching { Geocoder(context).getFromLocationName(query, 10) }.getOrNull() ?: emptyList()
    }
}
