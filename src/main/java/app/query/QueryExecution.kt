/*
 * Works like the mutation wrapper, but for queries: tracer logging runs around call.execute, is
 * skipped when the tracer is null, and records no event if execute throws.
 */
package app.query

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Query

internal class QueryExecution(
    private val call: ApolloCall<Query.Data>,
    private val owner: ApolloGraphQLRepository,
    private val eventName: String
) {
    suspend operator fun invoke(): ApolloResponse<Query.Data> {
        val opName = call.operation.name()
        owner.tracer?.appendLogMessage(eventName, opName)
        val response = call.execute()
        owner.tracer?.recordNetworkEvent(eventName, opName)
        return response
    }
}
