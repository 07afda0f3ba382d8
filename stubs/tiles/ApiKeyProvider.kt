// Stand-in for the map tile service settings: the tile server can't be had here.
package tiles

/**
 * Base URL of the XYZ tile server ("<base><z>/<x>/<y>.png"). The system property map.tiles.url
 * names one; without it the placeholder tile server on this machine's loopback is started and used.
 */
object ApiKeyProvider {
    fun baseUrl(): String = System.getProperty("map.tiles.url") ?: PlaceholderTileServer.start()
}
