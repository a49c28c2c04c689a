package app.graphql.tracing

import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.api.http.valueOf
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import unnamed.StringTable7

/**
 * Ends the network segment that ApolloGraphQLRepository.beginTrace begins on the call's trace,
 * when the HTTP exchange is over (answered or failed). Calls without a trace id header pass
 * untouched.
 */
class TracingHttpInterceptor(
    private val flowRecorderProvider: GraphqlTraceListener,
) : HttpInterceptor {
    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
        val traceId = request.headers.valueOf("X-Netflix.tracing.cl.userActionId")
        val trace = traceId?.let { flowRecorderProvider.tracer.traces[it] }
        try {
            return chain.proceed(request)
        } finally {
            trace?.recordTimingEvent(StringTable7.decode(1817))
        }
    }
}
