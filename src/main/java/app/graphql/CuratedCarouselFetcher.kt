package app.graphql

import app.model3.PinotSectionData
import app.ngp.PinotSectionEdgeByIdData
import app.ngp.PinotSectionEdgeByIdQuery
import app.query.QueryFactory
import com.netflix.nfgsdk.internal.graphql.api.GraphQLRepository

/** Fetches the section of edge [sectionEdgeId] with its items from [entityCursor] on. */
class CuratedCarouselFetcher(
    private val repository: GraphQLRepository,
    private val store: QueryFactory,
    private val profileGuid: String,
    private val sectionEdgeId: String,
    private val entityCursor: String?,
) {
    suspend fun fetch(): PinotSectionData? {
        val response = repository.query(
            PinotSectionEdgeByIdQuery(entityCursor, sectionEdgeId, store.buildMediumImageQuery(), store.buildSmallImageQuery()),
            profileGuid,
        )
        return (response.data as? PinotSectionEdgeByIdData)?.pinotSectionEdgeById?.pinotSectionEdge?.node?.pinotSectionData
    }
}
