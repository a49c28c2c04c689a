/*
 * Wraps a server-provided section payload with its request id, row, section edge id and tracking
 * id, in one of five variants. The list, gallery and carousel variants each hold one page of
 * payload plus the entities already accumulated. At construction they build their full entity list
 * by appending this page's entities after the earlier ones. Their endCursor also serves as the
 * Identified label.
 */
package com.netflix.depp.impl.pinot.model

import app.fragment.FragmentDataHolder
import app.model3.PinotSectionData
import app.resource.Identified
import app.resource.Resource

/**
 * Sealed, so a when over the five variants can be exhaustive without an else branch.
 */
sealed interface ServerElementSectionData : Resource {

    /**
     * Carries only the shared Resource fields and derives no entity list.
     */
    data class ZeroItemSectionData(
        override val data: PinotSectionData,
        override val requestId: String?,
        override val row: Int,
        override val sectionEdgeId: String,
        override val trackingId: Int?
    ) : ServerElementSectionData

    /**
     * Like the zero-item variant, it holds just the shared fields and builds no entities.
     */
    data class SingleItemSectionData(
        override val data: PinotSectionData,
        override val requestId: String?,
        override val row: Int,
        override val sectionEdgeId: String,
        override val trackingId: Int?
    ) : ServerElementSectionData

    /**
     * Because items is declared in the body, it is left out of equals, hashCode and toString; a
     * copy with new data or previousItems recomputes it.
     */
    data class ListItemSectionData(
        override val data: PinotSectionData,
        override val requestId: String?,
        override val row: Int,
        override val sectionEdgeId: String,
        override val trackingId: Int?,
        val endCursor: String? = null,
        val previousItems: List<ServerElementEntityData> = emptyList()
    ) : ServerElementSectionData, Identified {
        /**
         * Returns the page cursor as the label, which is null when no cursor was supplied.
         */
        override val label: String?
            get() = endCursor

        // Appends the newly loaded page to the items already shown, numbering them after the previous ones.
        val items: List<ServerElementEntityData> = previousItems + data
            .pinotListSection?.pinotEntities?.pinotEntityConnection?.edges.orEmpty().mapIndexedNotNull { index, edge ->
                edge.node?.pinotUIEntity?.let {
                    // The index counts every edge, including edges dropped for a missing node or
                    // entity, so positions can skip: with 10 previous items and three edges whose
                    // second has no node, the kept entities get 10 and 12.
                    it.createEntityData(this, previousItems.size + index)
                }
            }
    }

    data class GalleryItemSectionData(
        override val data: PinotSectionData,
        override val requestId: String?,
        override val row: Int,
        override val sectionEdgeId: String,
        override val trackingId: Int?,
        val endCursor: String? = null,
        val previousItems: List<ServerElementEntityData> = emptyList()
    ) : ServerElementSectionData, Identified {
        override val label: String?
            get() = endCursor

        /**
         * Same accumulation as the list variant, read from the gallery section's entity
         * connection; a missing gallery section leaves just previousItems.
         */
        val items: List<ServerElementEntityData> =
            previousItems + data.pinotGallerySection?.entities?.pinotEntityConnection?.edges.orEmpty()
                .mapIndexedNotNull {
                    index, edge ->
                    edge.node?.pinotUIEntity?.let {
                        it.createEntityData(this, previousItems.size + index)
                    }
                }
    }

    data class CarouselSectionData(
        override val data: PinotSectionData,
        override val requestId: String?,
        override val row: Int,
        override val sectionEdgeId: String,
        override val trackingId: Int?,
        val endCursor: String? = null,
        val previousItems: List<ServerElementEntityData> = emptyList()
    ) : ServerElementSectionData, Identified {
        override val label: String?
            get() = endCursor

        /**
         * Same accumulation, read from the carousel section's entity connection; with no carousel
         * section the result equals previousItems.
         */
        val items: List<ServerElementEntityData> =
            previousItems + data.pinotCarouselSection?.entities?.pinotEntityConnection?.edges.orEmpty().mapIndexedNotNull {
                    index, edge ->
                edge.node?.pinotUIEntity?.let {
                    it.createEntityData(this, previousItems.size + index)
                }
            }
    }
}
