/*
 * Builds one Apollo GraphQL client at construction, sending every request through an HTTP
 * transport whose request composer targets the configured endpoint and whose engine comes from
 * ServerConfig. Queries and mutations are both sent as POST. A tracing interceptor is added only
 * when the application component holder and its tracker are available. Requests are dispatched on
 * Dispatchers.IO.
 */
package app.graphql2

import app.config.ClientConfig
import app.context.EndpointRequestComposer
import app.context.HttpMethodInterceptor
import app.graphql.tracing.TracingHttpInterceptor
import app.platform2.AppComponentHolder
import app.qoe.QoeSessionManager
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.network.http.HttpNetworkTransport
import com.netflix.mediaclient.Log
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import unnamed._u6e3u6cdu6ffu6dcu6f6

class ApolloClientFactory @Throws(
    KeyManagementException::class,
    KeyStoreException::class,
    NoSuchAlgorithmException::class,
    NoSuchProviderException::class,
) constructor(
    config: ServerConfig,
) {
    /**
     * Kept as the ClientConfig interface type; createClient casts it back to ServerConfig, which
     * succeeds because the constructor only accepts a ServerConfig.
     */
    val config: ClientConfig = config
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val client: ApolloClient

    /**
     * Property initializers and init blocks run in declaration order, so dispatcher is set before
     * createClient reads it; moving this block above that field would hand the builder a null
     * dispatcher.
     */
    init {
        client = createClient()
    }

    @Throws(
        KeyManagementException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
    )
    fun createClient(): ApolloClient {
        val logTag = StringDecoder.logTag
        Log.debug(logTag, _u6e3u6cdu6ffu6dcu6f6.`ۅۋۻ_ێ۴ۑۘۉ`(13736))
        val clientBuilder = ApolloClient.Builder().requestedDispatcher(dispatcher)
        val serverConfig = config as ServerConfig
        val transportBuilder = HttpNetworkTransport.Builder()
        val requestComposer = EndpointRequestComposer(serverConfig.endpoint)
        transportBuilder.httpRequestComposer(requestComposer)
        transportBuilder.httpEngine(serverConfig.httpEngine)
        // Tracing is optional: with no holder, or a holder whose tracker is null, the transport is
        // built without the interceptor. A holder that is not a QoeSessionManager makes the cast
        // throw ClassCastException.
        val componentHolder = AppComponentHolder.get()
        if (componentHolder != null) {
            val qoeSessionManager = componentHolder as QoeSessionManager
            val tracker = qoeSessionManager.tracker
            if (tracker != null) {
                transportBuilder.addInterceptor(
                    TracingHttpInterceptor(
                        flowRecorderProvider = tracker
                    )
                )
            }
        }
        clientBuilder.networkTransport(transportBuilder.build())
        // Sets the HTTP method to POST for both queries and mutations.
        clientBuilder.addInterceptor(
            HttpMethodInterceptor(
                mutationMethod = HttpMethod.Post,
                queryMethod = HttpMethod.Post
            )
        )
        return clientBuilder.build()
    }
}
