package com.netflix.nfgsdk.internal.graphql.api

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Query
import request.RequestPolicy

/**
 * Both calls return a nullable response; callers must handle null, and empty strings are the
 * defaults.
 */
interface GraphQLRepository {
    suspend fun mutate(
        mutation: Mutation<*>,
        policy: RequestPolicy = RequestPolicy.DEFAULT,
        operationName: String = "",
        refetch: Boolean = false,
        requestTag: String = ""
    ): ApolloResponse<*>?

    suspend fun query(
        query: Query<*>,
        operationName: String = "",
        requestTag: String = ""
    ): ApolloResponse<*>?
}
