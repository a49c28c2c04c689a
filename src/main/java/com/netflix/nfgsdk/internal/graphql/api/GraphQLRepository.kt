package com.netflix.nfgsdk.internal.graphql.api

import app.request.FetchPolicy
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query

/**
 * Both calls return the typed response of the operation; null and empty values are the defaults
 * of the optional arguments, and an absent one adds nothing to the request.
 */
interface GraphQLRepository {
    suspend fun <D : Mutation.Data> mutate(
        mutation: Mutation<D>,
        fetchPolicy: FetchPolicy = FetchPolicy.Default,
        profileGuid: String? = null,
        requestUserTokens: Boolean = false,
        requestUuid: String? = null
    ): ApolloResponse<D>

    suspend fun <D : Query.Data> query(
        query: Query<D>,
        profileGuid: String? = null,
        requestUuid: String? = null
    ): ApolloResponse<D>
}
