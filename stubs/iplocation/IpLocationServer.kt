// Stand-in for the IP-geolocation web service (JSON API) that LocationApi calls: it can't be had here.
package iplocation

import com.google.gson.Gson
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Answers GET /json?key=<ip> with the location of the address range that holds the IP, from a CSV
 * file (range,country,countryCode,region,regionName,city,zip,lat,lon,timezone,isp); an empty key
 * locates the address the request comes from. An address in no range gets status "fail".
 */
class IpLocationServer(data: File) {
    private class Range(val network: Long, val prefix: Int, val fields: List<String>)

    private val ranges = data.readLines().filter { it.isNotBlank() && !it.startsWith("#") }.map { line ->
        val fields = line.split(',')
        val (address, prefix) = fields[0].split('/')
        Range(toLong(address), prefix.toInt(), fields)
    }
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)

    /** Base URL of the running server. */
    val url: String get() = "http://${server.address.address.hostAddress}:${server.address.port}/"

    init {
        server.createContext("/json") { exchange ->
            val query = exchange.requestURI.rawQuery.orEmpty().split('&').map { it.split('=', limit = 2) }
            val key = query.firstOrNull { it[0] == "key" }?.getOrNull(1)?.let { URLDecoder.decode(it, "UTF-8") }
            val ip = key?.takeIf { it.isNotEmpty() } ?: exchange.remoteAddress.address.hostAddress
            val body = Gson().toJson(locate(ip)).toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    /** The most specific range holding [ip], as the service's JSON fields. */
    private fun locate(ip: String): Map<String, Any> {
        val address = runCatching { toLong(ip) }.getOrNull()
        val range = ranges.filter { address != null && mask(address, it.prefix) == mask(it.network, it.prefix) }
            .maxByOrNull { it.prefix } ?: return mapOf("status" to "fail", "message" to "reserved range", "query" to ip)
        val f = range.fields
        return mapOf(
            "status" to "success", "query" to ip, "country" to f[1], "countryCode" to f[2], "region" to f[3],
            "regionName" to f[4], "city" to f[5], "zip" to f[6], "lat" to f[7].toDouble(), "lon" to f[8].toDouble(),
            "timezone" to f[9], "isp" to f[10], "org" to f[10], "as" to f[10],
        )
    }

    private fun mask(address: Long, prefix: Int) = if (prefix == 0) 0L else address shr (32 - prefix)

    private fun toLong(ip: String): Long {
        val parts = ip.split('.').map { it.toInt() }
        require(parts.size == 4 && parts.all { it in 0..255 })
        return parts.fold(0L) { acc, part -> (acc shl 8) or part.toLong() }
    }
}
