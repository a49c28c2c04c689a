/*
 * Holds the GraphQL endpoint and an Apollo HTTP engine built once from the given Volley queue.
 */
package app.graphql2

import app.config.ClientConfig
import app.context.registry.VolleyQueue
import app.http.ApolloHttpEngine

class ServerConfig(
    val endpoint: String,
    volleyQueue: VolleyQueue,
) : ClientConfig {
    val httpEngine: ApolloHttpEngine = ApolloHttpEngine(volleyQueue)
}
