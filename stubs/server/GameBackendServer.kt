// Stand-in for the game's backend (its GraphQL endpoint), which is outside code that can't be had. Own code: a plain
// HTTP server on the loopback address and a free port. It answers each GraphQL call
// by the persisted-query id in extensions.persistedQuery.sha256Hash, with a handler plugged in per operation that
// builds the answer from the project's own operation data classes and writes it with the operation's own response
// adapter, so its keys are the same tokens the client reads.
package server

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.BufferedSinkJsonWriter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.json.jsonReader
import com.apollographql.apollo3.api.json.readAny
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executors
import okio.Buffer

class GameBackendServer {

    /** What a handler answers: the data for the `data` key. */
    fun interface Handler<D : Operation.Data> {
        fun answer(): D
    }

    /** A recorded call: its persisted-query id (null when the body names none). */
    class Call(val operationId: String?)

    private class Route<D : Operation.Data>(val adapter: Adapter<D>, val handler: Handler<D>) {
        fun write(writer: JsonWriter) {
            writer.beginObject()
            writer.name("data")
            adapter.toJson(writer, CustomScalarAdapters.Empty, handler.answer())
            writer.endObject()
        }
    }

    val calls: MutableList<Call> = CopyOnWriteArrayList()

    private val routes = ConcurrentHashMap<String, Route<*>>()
    private val failures = CopyOnWriteArrayList<Int>()
    @Volatile
    private var delayMs = 0L
    @Volatile
    private var delayedCalls = 0
    private var server: HttpServer? = null

    /** Plugs in the answer of one operation; the id and the adapter are the operation's own. */
    fun <D : Operation.Data> register(operation: Operation<D>, handler: Handler<D>): GameBackendServer {
        routes[operation.id()] = Route(operation.adapter(), handler)
        return this
    }

    /** The next [times] GraphQL calls answer with HTTP [status] and no GraphQL body. */
    fun failNext(status: Int, times: Int = 1) {
        repeat(times) { failures.add(status) }
    }

    /** The next [times] calls wait [millis] before answering. */
    fun delayNext(millis: Long, times: Int = 1) {
        delayMs = millis
        delayedCalls = times
    }

    fun start(): GameBackendServer {
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.executor = Executors.newCachedThreadPool { runnable ->
            Thread(runnable, "game-backend").apply { isDaemon = true }
        }
        http.createContext("/") { exchange -> handle(exchange) }
        http.start()
        server = http
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    /** The base address the SDK is pointed at, for instance through its endpoint setting. */
    val baseUrl: String
        get() {
            val address = server!!.address
            return "http://${address.hostString}:${address.port}"
        }

    /** The GraphQL endpoint. */
    val graphqlUrl: String
        get() = "$baseUrl/graphql"

    @OptIn(com.apollographql.apollo3.annotations.ApolloInternal::class)
    private fun handle(exchange: HttpExchange) {
        try {
            val bytes = exchange.requestBody.use { it.readBytes() }
            if (delayedCalls > 0) {
                delayedCalls--
                Thread.sleep(delayMs)
            }
            @Suppress("UNCHECKED_CAST")
            val json = runCatching { Buffer().write(bytes).jsonReader().readAny() as? Map<String, Any?> }.getOrNull()
            val id = ((json?.get("extensions") as? Map<*, *>)?.get("persistedQuery") as? Map<*, *>)?.get("sha256Hash") as? String
            calls.add(Call(id))
            if (failures.isNotEmpty()) {
                send(exchange, failures.removeAt(0), "")
                return
            }
            val route = id?.let { routes[it] }
            if (route == null) {
                send(exchange, 200, """{"errors":[{"message":"PersistedQueryNotFound"}]}""")
                return
            }
            val buffer = Buffer()
            BufferedSinkJsonWriter(buffer).use { writer -> route.write(writer) }
            send(exchange, 200, buffer.readUtf8())
        } catch (t: Throwable) {
            send(exchange, 500, "")
        }
    }

    private fun send(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) } else exchange.close()
    }
}
