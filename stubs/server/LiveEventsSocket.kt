// Part of the stand-in backend (see GameBackendServer): the live-events WebSocket, which is outside code that can't be
// had. Own code: a plain socket on the loopback address and a free port that takes the HTTP upgrade (RFC 6455), keeps
// the text messages clients send and pushes events to every open connection. No extensions, no fragmented messages.
package server

import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList

class LiveEventsSocket {
    /** The text messages clients sent, in arrival order. */
    val received: MutableList<String> = CopyOnWriteArrayList()

    /** The request headers of each accepted upgrade. */
    val handshakes: MutableList<Map<String, String>> = CopyOnWriteArrayList()

    private val open = CopyOnWriteArrayList<Socket>()
    private var serverSocket: ServerSocket? = null

    fun start(): LiveEventsSocket {
        val socket = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        serverSocket = socket
        Thread({
            while (!socket.isClosed) {
                val client = try {
                    socket.accept()
                } catch (e: IOException) {
                    break
                }
                Thread({ serve(client) }, "live-events-client").apply { isDaemon = true }.start()
            }
        }, "live-events").apply { isDaemon = true }.start()
        return this
    }

    fun stop() {
        serverSocket?.close()
        for (client in open) runCatching { client.close() }
        open.clear()
    }

    /** The address clients connect to. */
    val url: String
        get() {
            val socket = serverSocket!!
            return "ws://${socket.inetAddress.hostAddress}:${socket.localPort}/"
        }

    /** Sends [text] to every open connection. */
    fun push(text: String) {
        for (client in open) {
            runCatching { synchronized(client) { writeFrame(client.getOutputStream(), 0x1, text.toByteArray(Charsets.UTF_8)) } }
        }
    }

    private fun serve(client: Socket) {
        try {
            val input = DataInputStream(client.getInputStream())
            val headers = readHandshake(input) ?: return client.close()
            val key = headers["sec-websocket-key"] ?: return client.close()
            handshakes.add(headers)
            val accept = Base64.getEncoder().encodeToString(
                MessageDigest.getInstance("SHA-1").digest((key + WS_GUID).toByteArray(Charsets.US_ASCII))
            )
            val out = client.getOutputStream()
            out.write(
                ("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n" +
                    "Sec-WebSocket-Accept: $accept\r\n\r\n").toByteArray(Charsets.US_ASCII)
            )
            out.flush()
            open.add(client)
            while (true) {
                val first = input.read()
                if (first < 0) break
                val opcode = first and 0x0F
                val second = input.readUnsignedByte()
                var length = (second and 0x7F).toLong()
                if (length == 126L) length = input.readUnsignedShort().toLong()
                else if (length == 127L) length = input.readLong()
                val mask = ByteArray(4)
                // An unmasked client frame is taken here with its payload left unchanged, whereas
                // RFC 6455 has a server close the connection when a client frame arrives without a
                // mask.
                if (second and 0x80 != 0) input.readFully(mask)
                val payload = ByteArray(length.toInt())
                input.readFully(payload)
                for (i in payload.indices) payload[i] = (payload[i].toInt() xor mask[i % 4].toInt()).toByte()
                // Binary, continuation and pong frames are read and then dropped without a word,
                // while RFC 6455 has continuation frames joined to the message they continue.
                when (opcode) {
                    0x1 -> received.add(String(payload, Charsets.UTF_8))
                    0x8 -> {
                        synchronized(client) { writeFrame(out, 0x8, payload) }
                        break
                    }
                    0x9 -> synchronized(client) { writeFrame(out, 0xA, payload) }
                }
            }
        } catch (e: IOException) {
            // the client went away
        } finally {
            open.remove(client)
            runCatching { client.close() }
        }
    }

    private fun readHandshake(input: InputStream): Map<String, String>? {
        val lines = ArrayList<String>()
        val line = ByteArrayOutputStream()
        var last = -1
        while (true) {
            val b = input.read()
            if (b < 0) return null
            if (b == '\n'.code && last == '\r'.code) {
                val text = line.toString(Charsets.US_ASCII.name()).trimEnd('\r')
                line.reset()
                if (text.isEmpty()) break
                lines.add(text)
            } else {
                line.write(b)
            }
            last = b
        }
        val headers = HashMap<String, String>()
        for (header in lines.drop(1)) {
            val colon = header.indexOf(':')
            if (colon > 0) headers[header.substring(0, colon).trim().lowercase()] = header.substring(colon + 1).trim()
        }
        return headers
    }

    private fun writeFrame(out: OutputStream, opcode: Int, payload: ByteArray) {
        out.write(0x80 or opcode)
        when {
            payload.size < 126 -> out.write(payload.size)
            payload.size < 65536 -> {
                out.write(126)
                out.write(payload.size shr 8)
                out.write(payload.size and 0xFF)
            }
            else -> {
                out.write(127)
                for (shift in 56 downTo 0 step 8) out.write(((payload.size.toLong() shr shift) and 0xFF).toInt())
            }
        }
        out.write(payload)
        out.flush()
    }

    private companion object {
        const val WS_GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11"
    }
}
