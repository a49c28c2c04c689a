/*
 * Cancellation handler that aborts the wrapped Volley request whatever the cancellation cause.
 */
package app.http

import com.netflix.nfgsdk.internal.graphql.impl.request.NetflixApolloMslVolleyRequest

internal class RequestCanceller(private val request: NetflixApolloMslVolleyRequest) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        request.abort()
    }
}
