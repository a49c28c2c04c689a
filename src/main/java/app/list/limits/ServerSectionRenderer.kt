/*
 * Turns each kind of server section into lazy-list content or a composable. resolveSection expands
 * list and gallery sections into several items through populateSection and buildGallery, and
 * returns the outcome those builders report. Carousel, single-item and zero-item sections instead
 * become one item that calls renderElement when it is composed. renderElement then chooses the
 * composable for each kind, and draws nothing for a carousel, gallery or list section that has no
 * items.
 */
package app.list.limits

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import app.fragment.AchievementDefinition
import app.model3.PinotSectionData
import fragment.FragmentRenderer
import rendering.RenderOutcome
import unnamed.u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_

class ServerSectionRenderer : AchievementDefinition<PinotSectionData, ServerElementSectionData> {
    /**
     * The returned RenderOutcome tells the caller whether a loading item should follow. Carousel,
     * single-item and zero-item sections always report None.
     */
    override fun resolveSection(
        renderer: FragmentRenderer,
        renderContext: RendererContext,
        element: ServerElementSectionData,
        scope: LazyListScope,
        modifier: Modifier
    ): RenderOutcome {
        // Used as an expression, this when must cover every subtype, so a new section kind needs a
        // branch here.
        return when (element) {
            is ServerElementSectionData.ListItemSectionData -> populateSection(
                renderer,
                renderContext,
                element,
                scope
            )

            is ServerElementSectionData.GalleryItemSectionData -> buildGallery(
                renderer,
                renderContext,
                element,
                scope
            )

            is ServerElementSectionData.CarouselSectionData,
            is ServerElementSectionData.SingleItemSectionData,
            is ServerElementSectionData.ZeroItemSectionData -> {
                val stableData = element
                // All three kinds share one contentType value, so Compose may reuse an item's
                // composition for any of them.
                scope.item(contentType = u6eeu6f9u6fcu6c4u6c9u6c0u6eeu6d8_.`ہۡ۱ۨۥ`(2363)) {
                    renderElement(
                        renderer = renderer,
                        renderContext = renderContext,
                        element = stableData,
                        modifier = Modifier
                    )
                }
                RenderOutcome.None
            }
        }

    }
    /**
     * Composes one section in place; resolveSection calls it only for carousel, single-item and
     * zero-item sections.
     */
    @Composable
    override fun renderElement(
        renderer: FragmentRenderer,
        renderContext: RendererContext,
        element: ServerElementSectionData,
        modifier: Modifier
    ) {
        when (element) {
            is ServerElementSectionData.CarouselSectionData -> {
                // An empty carousel composes nothing; the single-item and zero-item branches below
                // have no such check.
                if (element.items.isNotEmpty()) {
                    renderSection(
                        renderer = renderer,
                        context = renderContext,
                        section = element
                    )
                }
            }

            is ServerElementSectionData.GalleryItemSectionData -> {
                // A gallery with no items composes nothing here.
                if (element.items.isNotEmpty()) {
                    renderGallerySection(
                        renderer = renderer,
                        renderContext = renderContext,
                        element = element
                    )
                }
            }

            is ServerElementSectionData.ListItemSectionData -> {
                if (element.items.isNotEmpty()) {
                    // resolveSection sends list sections to populateSection instead, so this
                    // branch runs only when renderElement is called directly, and then the list
                    // gets its own LazyColumn and PaginationEffect.
                    renderListSection(
                        renderer = renderer,
                        renderContext = renderContext,
                        element = element
                    )
                }
            }

            is ServerElementSectionData.SingleItemSectionData -> {
                renderSingleItemSection(
                    renderer = renderer,
                    renderContext = renderContext,
                    data = element
                )
            }

            is ServerElementSectionData.ZeroItemSectionData -> {
                renderOtherSection(
                    renderer = renderer,
                    renderContext = renderContext,
                    serverElement = element
                )
            }
        }
    }
}
