package app.graphql.tracing

import app.performance.PerformanceTraceRecorder
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Keeps the performance trace of each GraphQL call that ApolloGraphQLRepository starts, from the
 * request until its response.
 */
class GraphqlTraceListener {
    val tracer: Tracer = Tracer()

    /**
     * The response closes the segment named after the operation; the trace is then done and leaves
     * the map. An unknown or null id does nothing.
     */
    fun onGraphqlResponse(call: ApolloCall<*>, response: ApolloResponse<*>, traceId: String?) {
        val trace = traceId?.let { tracer.traces.remove(it) } ?: return
        trace.recordTimingEvent(call.operation.name())
    }

    /**
     * Open traces by id. Calls may finish on any thread, so the map is concurrent.
     */
    class Tracer {
        internal val traces: MutableMap<String, PerformanceTraceRecorder> = ConcurrentHashMap()

        /** Registers the recorder under a fresh id, which the call then carries in its headers. */
        internal fun startTrace(recorder: PerformanceTraceRecorder): String {
            val id = UUID.randomUUID().toString()
            traces[id] = recorder
            return id
        }
    }
}
