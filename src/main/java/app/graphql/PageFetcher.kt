package app.graphql

import app.graphql.schema.HomeRequestOptionsInput
import app.ngp.HomePageData
import app.ngp.PinotGamesSdkMenuPageNewQuery
import app.query.QueryFactory
import com.apollographql.apollo3.api.Optional
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

/** Fetches the discovery page at [path], from [cursor] on (the first rows when null). */
class PageFetcher(
    private val repository: GraphQLRepository,
    private val store: QueryFactory,
    private val path: String,
    private val cursor: String?,
    private val profileGuid: String,
) {
    suspend fun fetchPage(): HomePageData? = repository.query(
        PinotGamesSdkMenuPageNewQuery(
            HomeRequestOptionsInput(Optional.Absent, path),
            cursor,
            store.buildMediumImageQuery(),
            store.buildSmallImageQuery(),
        ),
        profileGuid,
    ).data
}
