/*
 * Stand-in for the weather server (not reachable here): a small loopback HTTP server that answers
 * GET /weather?lat=..&lon=..&units=imperial with the current-weather JSON shape the app reads
 * (main.temp in °F, weather[0].description), taken from the nearest place in a small data file
 * (stubs/weather/weather-data.csv). Start it and point the app at it with the setting
 * weather.base.url (System property).
 */
package weather

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class WeatherStubServer(dataFile: File = defaultDataFile()) {
    private class Place(val lat: Double, val lon: Double, val tempF: Double, val description: String)

    private val places: List<Place> = dataFile.readLines()
        .filter { it.isNotBlank() && !it.startsWith("#") }
        .map { line -> line.split(",", limit = 4).let { Place(it[0].toDouble(), it[1].toDouble(), it[2].toDouble(), it[3].trim()) } }

    private val server: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
        createContext("/weather") { exchange ->
            val query = (exchange.requestURI.rawQuery ?: "").split("&").mapNotNull {
                val parts = it.split("=", limit = 2)
                if (parts.size == 2) parts[0] to URLDecoder.decode(parts[1], "UTF-8") else null
            }.toMap()
            val lat = query["lat"]?.toDoubleOrNull()
            val lon = query["lon"]?.toDoubleOrNull()
            val (code, body) = if (lat == null || lon == null) {
                400 to """{"cod":"400","message":"wrong latitude or longitude"}"""
            } else {
                val place = places.minBy { (it.lat - lat) * (it.lat - lat) + (it.lon - lon) * (it.lon - lon) }
                val temp = if (query["units"] == "imperial") place.tempF else (place.tempF - 32) * 5 / 9 + 273.15
                200 to """{"coord":{"lat":$lat,"lon":$lon},"weather":[{"description":"${place.description}"}],"main":{"temp":$temp}}"""
            }
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
    }

    /** Starts serving and sets weather.base.url to this server; returns the base URL. */
    fun start(): String {
        server.start()
        val url = "http://${server.address.hostString}:${server.address.port}"
        System.setProperty(WeatherRepository.BASE_URL_PROPERTY, url)
        return url
    }

    fun stop() {
        System.clearProperty(WeatherRepository.BASE_URL_PROPERTY)
        server.stop(0)
    }

    companion object {
        /** stubs/weather/weather-data.csv, looked up from the working directory and its parent. */
        fun defaultDataFile(): File = listOf(File("stubs/weather/weather-data.csv"), File("../stubs/weather/weather-data.csv"))
            .firstOrNull { it.isFile } ?: error("weather-data.csv not found")
    }
}
