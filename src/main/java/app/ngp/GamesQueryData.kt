package app.ngp

import com.apollographql.apollo3.api.Query
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery

// Models deserialized fields returned from a GraphQL query or mutation.
data class GamesQueryData(
    val games: List<PinotGameDetailPageQuery.Game>?
) : Query.Data {
    /**
     * games may be null, which differs from an empty list. toString prints either as is.
     */
    override fun toString(): String = "Data(games=$games)"
}
