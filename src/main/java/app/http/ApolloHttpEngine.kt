/*
 * Adapts Apollo's HttpEngine to a Volley queue. execute suspends and wraps the request in a
 * NetflixApolloMslVolleyRequest whose ResponseCallback resumes the coroutine. It also registers a
 * canceller that aborts the request if the coroutine is cancelled.
 */
package app.http

import app.context.registry.VolleyQueue
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpEngine
import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest
import java.io.IOException
import kotlinx.coroutines.suspendCancellableCoroutine

class ApolloHttpEngine(private val volleyQueue: VolleyQueue) : HttpEngine {
    override fun dispose() {
        // no op
    }

    override suspend fun execute(request: HttpRequest): HttpResponse =
        suspendCancellableCoroutine { continuation ->
            val callback = ResponseCallback(continuation)
            val volleyRequest = NetflixApolloMslVolleyRequest(request, callback)
            // If the queue refuses the request, the coroutine fails at once through the same
            // callback, surfacing as an ApolloNetworkException.
            if (!volleyQueue.dispatchRequest(volleyRequest)) {
                callback.onFailure(IOException("Could not add to queue, likely sending when profile not ready?"))
            }
            continuation.invokeOnCancellation(RequestCanceller(volleyRequest))
        }
}
