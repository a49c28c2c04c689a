/*
 * Fetches one carousel section by cursor through a GraphQL repository and wraps the outcome in a
 * DiscoverySectionResult. fetchSection mirrors PageFetcher.fetchPage. It builds the query from the
 * cursor, the optional filter, a fixed 20 and medium and small artwork parameters, then sends it
 * keyed by sectionId. A null payload or a missing section fragment becomes NO_DATA. Apollo network
 * exceptions become NETWORK_ERROR, and other Apollo exceptions become REQUEST_ERROR.
 */
package com.netflix.games.discovery.network

import app.graphql.schema.ArtworkParams
import app.ngp.PinotHorizontalPaginatedSearchResultsOption5Query
import app.query.QueryFactory
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository
import status.Status

/**
 * cursor is required, while sectionId and filter may be null; all are fixed per instance, so
 * fetching at another cursor needs a new SectionFetcher.
 */
class SectionFetcher(
    private val repository: GraphQLRepository,
    private val config: QueryFactory,
    private val sectionId: String?,
    private val cursor: String,
    private val filter: String?,
) {

    suspend fun fetchSection(): DiscoveryNetwork.DiscoverySectionResult {
        val largeArtwork: ArtworkParams = config.buildMediumImageQuery()
        val smallArtwork: ArtworkParams = config.buildSmallImageQuery()
        val pageQuery = PinotHorizontalPaginatedSearchResultsOption5Query(cursor,filter,20, largeArtwork, smallArtwork)

        return try {
            // sectionId goes to the repository alongside the query, not inside it.
            val response = repository.query(pageQuery, sectionId)
            when (val queryData = response.data) {
                null -> DiscoveryNetwork.DiscoverySectionResult.SectionFailure(Status.NO_DATA)

                else -> {
                    // A null pinotSectionByCursor falls through to NO_DATA, the same as a null
                    // fragment.
                    val rawSection = queryData.pinotSectionByCursor?.pinotCarouselSectionFragment
                    rawSection?.let {
                        DiscoveryNetwork.DiscoverySectionResult.SectionSuccess(rawSection)
                    } ?: DiscoveryNetwork.DiscoverySectionResult.SectionFailure(Status.NO_DATA)
                }
            }
        } catch (networkEx: com.apollographql.apollo3.exception.ApolloNetworkException) {
            // The network subclass must be caught before the general ApolloException, or it would
            // be reported as REQUEST_ERROR.
            DiscoveryNetwork.DiscoverySectionResult.SectionFailure(Status.NETWORK_ERROR, networkEx.message)
        } catch (apolloEx: com.apollographql.apollo3.exception.ApolloException) {
            DiscoveryNetwork.DiscoverySectionResult.SectionFailure(Status.REQUEST_ERROR, apolloEx.message)
        }
    }

    /**
     * Empty, so unlike PageFetcher, SectionFetcher keeps no state shared across instances.
     */
    companion object

}
