// Stand-in for the map tile server: serves plain placeholder tiles over HTTP on loopback.
package tiles

import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.util.zip.CRC32
import java.util.zip.DeflaterOutputStream
import kotlin.concurrent.thread

/**
 * Answers GET /<z>/<x>/<y>.png with a 256 px PNG in one flat colour (light and darker grey in a
 * checker pattern, so neighbouring tiles can be told apart), anything else with 404.
 */
object PlaceholderTileServer {
    private var baseUrl: String? = null
    private val tilePath = Regex("""^/(\d+)/(\d+)/(\d+)\.png$""")

    /** Starts the server once (daemon thread, free port) and returns its base URL. */
    @Synchronized
    fun start(): String = baseUrl ?: run {
        val server = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        thread(isDaemon = true, name = "placeholder-tiles") {
            while (true) {
                server.accept().use { socket ->
                    val path = socket.getInputStream().bufferedReader().readLine()?.split(" ")?.getOrNull(1) ?: ""
                    val match = tilePath.find(path)
                    val out = socket.getOutputStream()
                    if (match == null) {
                        out.write("HTTP/1.0 404 Not Found\r\nContent-Length: 0\r\n\r\n".toByteArray())
                    } else {
                        val (_, x, y) = match.destructured
                        val body = tile(if ((x.toInt() + y.toInt()) % 2 == 0) 0xE0 else 0xC8)
                        out.write("HTTP/1.0 200 OK\r\nContent-Type: image/png\r\nContent-Length: ${body.size}\r\n\r\n".toByteArray())
                        out.write(body)
                    }
                    out.flush()
                }
            }
        }
        "http://${server.inetAddress.hostAddress}:${server.localPort}/".also { baseUrl = it }
    }

    /** A 256x256 8-bit greyscale PNG of one shade. */
    private fun tile(shade: Int): ByteArray {
        val raw = ByteArrayOutputStream()
        DeflaterOutputStream(raw).use { z ->
            val row = ByteArray(257) { if (it == 0) 0 else shade.toByte() }
            repeat(256) { z.write(row) }
        }
        val png = ByteArrayOutputStream()
        val data = DataOutputStream(png)
        data.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        val header = ByteArrayOutputStream().also { DataOutputStream(it).apply { writeInt(256); writeInt(256); write(byteArrayOf(8, 0, 0, 0, 0)) } }
        for ((type, bytes) in listOf("IHDR" to header.toByteArray(), "IDAT" to raw.toByteArray(), "IEND" to ByteArray(0))) {
            val crc = CRC32().apply { update(type.toByteArray()); update(bytes) }
            data.writeInt(bytes.size)
            data.write(type.toByteArray())
            data.write(bytes)
            data.writeInt(crc.value.toInt())
        }
        return png.toByteArray()
    }
}
