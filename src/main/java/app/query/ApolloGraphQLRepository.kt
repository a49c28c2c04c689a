/*
 * Implements GraphQLRepository on an Apollo client. Each mutation or query is built as an
 * ApolloCall, and optional profile and request-UUID headers are added when non-empty. beginTrace
 * then sets the priority header and the POST method, and may start a performance trace.
 * executeAndTrace runs the call and reports the response to the trace listener. The trace listener
 * is resolved once at construction, and when it is absent all tracing is skipped while headers and
 * method are still applied.
 */
package app.query

import app.graphql.tracing.GraphqlTraceListener
import app.graphql2.ApolloClientFactory
import app.performance.PerformanceTraceRecorder
import app.platform2.AppComponentHolder
import app.qoe.QoeSessionManager
import app.request.FetchPolicy
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.http.HttpMethod
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import unnamed.StringCatalogTheta
import unnamed.StringPoolEta
import unnamed.StringTable7

class ApolloGraphQLRepository(val apolloClientFactory: ApolloClientFactory) : GraphQLRepository {

    // Resolved once; null when no app component is available.
    val traceListener: GraphqlTraceListener? =
        AppComponentHolder.get()?.let { (it as QoeSessionManager).tracker }

    /**
     * The listener is notified only after execute returns. If execute throws, no response is
     * reported.
     */
    suspend fun <D : Operation.Data> executeAndTrace(
        call: ApolloCall<D>,
        traceId: String?,
        execute: suspend () -> ApolloResponse<D>
    ): ApolloResponse<D> {
        val response = execute()
        traceListener?.onGraphqlResponse(call, response, traceId)
        return response
    }

    override suspend fun <D : Mutation.Data> mutate(
        mutation: Mutation<D>,
        fetchPolicy: FetchPolicy,
        profileGuid: String?,
        requestUserTokens: Boolean,
        requestUuid: String?
    ): ApolloResponse<D> {
        val call = apolloClientFactory.client.mutation(mutation)
        // Null or empty values leave the header out instead of sending a blank one.
        if (!profileGuid.isNullOrEmpty()) {
            call.addHttpHeader("X-Netflix-Internal-Profile-Guid", profileGuid)
        }
        if (requestUserTokens) {
            call.addHttpHeader("X-Netflix-Internal-Request-User-Tokens", "true")
        }
        if (!requestUuid.isNullOrEmpty()) {
            call.addHttpHeader("X-Netflix.request.uuid", requestUuid)
        }
        // This must run before execute, because it adds headers and switches the call to POST, and
        // changes made later would not reach the request.
        val traceId = beginTrace(call, fetchPolicy)
        return executeAndTrace(call, traceId) { call.execute() }
    }

    override suspend fun <D : Query.Data> query(
        query: Query<D>,
        profileGuid: String?,
        requestUuid: String?
    ): ApolloResponse<D> {
        val call = apolloClientFactory.client.query(query)
        if (!profileGuid.isNullOrEmpty()) {
            call.addHttpHeader("X-Netflix-Internal-Profile-Guid", profileGuid)
        }
        if (!requestUuid.isNullOrEmpty()) {
            call.addHttpHeader("X-Netflix.request.uuid", requestUuid)
        }
        // Queries have no fetch-policy parameter, so they always send the default priority.
        val traceId = beginTrace(call, FetchPolicy.Default)
        return executeAndTrace(call, traceId) { call.execute() }
    }

    // Starts a performance trace when tracing is available and tags the request with its id.
    fun beginTrace(call: ApolloCall<*>, fetchPolicy: FetchPolicy): String? {
        val listener = traceListener
        var traceId: String? = null
        if (listener != null) {
            val recorder = PerformanceTraceRecorder(3)
            recorder.beginTrace(StringCatalogTheta.decode(13655))
            recorder.beginTrace(call.operation.name())
            val segment = StringPoolEta.decode(13656)
            recorder.beginTrace(segment)
            // startTrace may return null. In that case no timing events are recorded and the
            // tracing headers are left out.
            traceId = listener.tracer.startTrace(recorder)
            if (traceId != null) {
                listener.tracer.traces[traceId]?.recordTimingEvent(segment)
            }
            if (traceId != null) {
                listener.tracer.traces[traceId]?.beginTrace(StringTable7.decode(1817))
            }
        }
        // Applied on every call, traced or not, so all requests go out as POST.
        call.addHttpHeader("X-Netflix-Internal-Volley-Priority", fetchPolicy.toString()).httpMethod(HttpMethod.Post)
        if (traceId != null) {
            // The same trace id fills both the user-action and the top-level request UUID headers,
            // so both can be tied back to one trace.
            call.addHttpHeader("X-Netflix.tracing.cl.userActionId", traceId)
                .addHttpHeader("X-Netflix.request.toplevel.uuid", traceId)
        }
        return traceId
    }
}
