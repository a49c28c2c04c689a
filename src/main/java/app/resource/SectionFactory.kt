package app.resource

import app.model3.PinotSectionListPage
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

/** The sections of a first page, numbered from row 0. */
fun createSections(data: PinotSectionListPage): List<ServerElementSectionData> = createSectionsWithOffset(data, 0)

/**
 * The sections of [data] as section data, numbered from row [offset]. The kind of each section is
 * the one variant its node carries; a node with none is left out.
 */
fun createSectionsWithOffset(data: PinotSectionListPage, offset: Int): List<ServerElementSectionData> {
    val requestId = data.pinotSectionListPageSummary.trackingInfo?.requestId
    return data.sections?.edges.orEmpty().mapIndexedNotNull { index, typedEdge ->
        val edge = typedEdge.pinotSectionEdge
        val section = edge.node?.pinotSectionData ?: return@mapIndexedNotNull null
        val row = offset + index
        val trackingId = section.loggingData?.intValue
        when {
            section.pinotZeroItemsSection != null ->
                ServerElementSectionData.ZeroItemSectionData(section, requestId, row, edge.id, trackingId)
            section.pinotSingleItemSection != null ->
                ServerElementSectionData.SingleItemSectionData(section, requestId, row, edge.id, trackingId)
            section.pinotCarouselSection != null ->
                ServerElementSectionData.CarouselSectionData(section, requestId, row, edge.id, trackingId, edge.cursor)
            section.pinotGallerySection != null ->
                ServerElementSectionData.GalleryItemSectionData(section, requestId, row, edge.id, trackingId, edge.cursor)
            section.pinotListSection != null ->
                ServerElementSectionData.ListItemSectionData(section, requestId, row, edge.id, trackingId, edge.cursor)
            else -> null
        }
    }
}
