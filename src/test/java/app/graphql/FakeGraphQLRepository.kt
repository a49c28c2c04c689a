package app.graphql

import app.request.FetchPolicy
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import java.lang.reflect.Proxy
import java.util.UUID

/**
 * Answers every operation with [data] (or, where [answers] holds its persisted-query id, with that; or throws
 * [failure]) and keeps the operations it was sent, so a test sees what a fetcher asked for and what it made of the answer.
 */
class FakeGraphQLRepository(
    private val data: Operation.Data? = null,
    private val failure: Exception? = null,
    private val answers: Map<String, Operation.Data> = emptyMap(),
) : GraphQLRepository {
    val sent = mutableListOf<Operation<*>>()

    override suspend fun <D : Mutation.Data> mutate(
        mutation: Mutation<D>,
        fetchPolicy: FetchPolicy,
        profileGuid: String?,
        requestUserTokens: Boolean,
        requestUuid: String?
    ): ApolloResponse<D> = respond(mutation)

    override suspend fun <D : Query.Data> query(
        query: Query<D>,
        profileGuid: String?,
        requestUuid: String?
    ): ApolloResponse<D> = respond(query)

    @Suppress("UNCHECKED_CAST")
    private fun <D : Operation.Data> respond(operation: Operation<D>): ApolloResponse<D> {
        sent += operation
        failure?.let { throw it }
        return ApolloResponse.Builder(operation, UUID.randomUUID(), (answers[operation.id()] ?: data) as D?).build()
    }

    /** A user agent of one profile ([profileGuid]) whose GraphQL client is this repository. */
    fun userAgent(profileGuid: String? = null): UserAgent =
        Proxy.newProxyInstance(UserAgent::class.java.classLoader, arrayOf(UserAgent::class.java)) { _, method, _ ->
            when (method.name) {
                "getCurrentProfileGuid" -> profileGuid
                "getGraphQLRepository" -> this
                else -> if (method.returnType == java.lang.Boolean.TYPE) false else null
            }
        } as UserAgent
}
