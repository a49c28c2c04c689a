package app.list.limits

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.RendererRegistry
import app.model3.PinotSectionData
import app.model3.UIEntity
import app.pinot.sections.SectionTreatments
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import fragment.FragmentRenderer
import rendering.RenderOutcome

/** The leading item of a list or gallery section: its treatment's header, without content. */
@Composable
internal fun renderSectionTitle(
    renderer: FragmentRenderer,
    renderContext: RendererContext,
    element: ServerElementSectionData,
) {
    SectionTreatments.renderSectionTreatmentContent(renderer, renderContext, element) {
    }
}

/** One entity of a list or gallery section, composed by the renderer made for it. */
@Composable
internal fun renderSectionItem(
    renderer: FragmentRenderer,
    renderContext: RendererContext,
    item: ServerElementEntityData,
    modifier: Modifier,
) {
    renderer.renderModified(renderContext, item, modifier)
}

/** The item that follows a section while more of it loads. */
@Composable
internal fun renderSectionHeader(element: ServerElementSectionData) {
    RendererRegistry.instance.renderElement(element, Modifier)
}

/** The gap that closes a list or gallery section. */
@Composable
internal fun renderSectionFooter() {
    Spacer(Modifier.height(12.dp))
}

/**
 * Adds a gallery section to [scope] the way [populateSection] adds a list section: its title, its
 * entities and a closing gap. A gallery never asks for a following item.
 */
internal fun buildGallery(
    renderer: FragmentRenderer,
    renderContext: RendererContext,
    element: ServerElementSectionData.GalleryItemSectionData,
    scope: LazyListScope,
): RenderOutcome {
    scope.item { renderSectionTitle(renderer, renderContext, element) }
    val renderSpacing = Modifier.padding(bottom = 6.dp)
    scope.items(
        items = element.items,
        contentType = ::extractPayload,
    ) { item ->
        renderSectionItem(renderer, renderContext, item, renderSpacing)
    }
    scope.item { renderSectionFooter() }
    return RenderOutcome.None
}

/** Composes a gallery section on its own: its treatment over its entities, three to a row. */
@Composable
internal fun renderGallerySection(
    renderer: FragmentRenderer,
    renderContext: RendererContext,
    element: ServerElementSectionData.GalleryItemSectionData,
) {
    SectionTreatments.renderSectionTreatmentContent(renderer, renderContext, element) {
        Column(
            modifier = Modifier.padding(start = 12.dp, end = 12.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            element.items.chunked(GALLERY_COLUMNS).forEach { row ->
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    row.forEach { renderer.renderModified(renderContext, it, Modifier) }
                }
            }
        }
    }
}

private const val GALLERY_COLUMNS = 3

/**
 * The id of the unified entity an entity shows: the game of an app icon, else the video of a box
 * shot; the typename when it has neither.
 */
internal val UIEntity.id: String
    get() = appIconEntityTreatment?.entity?.onGame?.unifiedEntityId
        ?: boxShotEntityTreatment?.entity?.movieOrShowEntity?.videoSummaryData?.unifiedEntityId
        ?: standardBoxshotEntityTreatment?.unifiedEntity?.movieOrShowEntity?.videoSummaryData?.unifiedEntityId
        ?: typename

/** The footer of a section, whose type asks for a trailing item. */
internal class SectionFooter(val type: String?)

/** The section data the page queries carries no footer, so no section asks for a trailing item. */
internal val PinotSectionData.footer: SectionFooter?
    get() = null

/** A footer of any type asks for the trailing item. */
internal fun isTrailingItemEnabled(type: String?): Boolean = type != null
