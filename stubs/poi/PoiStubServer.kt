/*
 * Stand-in for the Overpass POI server (not reachable here): a small loopback HTTP server that
 * answers GET /api/interpreter?data=<query> for the node/way tag filters and bounding box of the
 * query, with the Overpass JSON shape the app reads (elements with lat, lon and tags), taken from
 * a small data file (stubs/poi/poi-data.csv). Start it and point the app at it with the setting
 * poi.base.url (System property).
 */
package poi

import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class PoiStubServer(dataFile: File = defaultDataFile()) {
    private class Place(val lat: Double, val lon: Double, val key: String, val value: String, val name: String)

    private val places: List<Place> = dataFile.readLines()
        .filter { it.isNotBlank() && !it.startsWith("#") }
        .map { line ->
            line.split(",", limit = 4).let {
                val (key, value) = it[2].split("=", limit = 2)
                Place(it[0].toDouble(), it[1].toDouble(), key, value, it[3].trim())
            }
        }

    private val filter = Regex("""(?:node|way)\["([^"]+)"="([^"]+)"\]\(([-\d.]+),([-\d.]+),([-\d.]+),([-\d.]+)\)""")

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/api/interpreter") { exchange ->
            val query = (exchange.requestURI.rawQuery ?: "").split("&")
                .map { it.split("=", limit = 2) }
                .firstOrNull { it.size == 2 && it[0] == "data" }
                ?.let { URLDecoder.decode(it[1], "UTF-8") } ?: ""
            val limit = Regex("""out center (\d+)""").find(query)?.groupValues?.get(1)?.toInt() ?: Int.MAX_VALUE
            val matches = filter.findAll(query).flatMap { match ->
                val (key, value, s, w, n, e) = match.destructured
                places.filter {
                    it.key == key && it.value == value &&
                        it.lat in s.toDouble()..n.toDouble() && it.lon in w.toDouble()..e.toDouble()
                }
            }.distinct().take(limit).toList()
            val elements = JSONArray()
            matches.forEachIndexed { index, place ->
                elements.put(JSONObject().put("type", "node").put("id", index + 1).put("lat", place.lat).put("lon", place.lon)
                    .put("tags", JSONObject().put(place.key, place.value).put("name", place.name)))
            }
            val bytes = JSONObject().put("elements", elements).toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    /** Starts serving and sets poi.base.url to this server; returns the base URL. */
    fun start(): String {
        server.start()
        val url = "http://${server.address.hostString}:${server.address.port}"
        System.setProperty(PoiSearcher.BASE_URL_PROPERTY, url)
        return url
    }

    fun stop() {
        System.clearProperty(PoiSearcher.BASE_URL_PROPERTY)
        server.stop(0)
    }

    companion object {
        /** stubs/poi/poi-data.csv, looked up from the working directory and its parent. */
        fun defaultDataFile(): File = listOf(File("stubs/poi/poi-data.csv"), File("../stubs/poi/poi-data.csv"))
            .firstOrNull { it.isFile } ?: error("poi-data.csv not found")
    }
}
