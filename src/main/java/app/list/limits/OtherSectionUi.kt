/*
 * Draws a zero-item section through the shared section treatment and passes an empty content
 * block, so nothing is added beyond what the treatment itself draws.
 */
package app.list.limits

import androidx.compose.runtime.Composable
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import fragment.FragmentRenderer
import app.pinot.sections.SectionTreatments

@Composable
/** Renders sections that do not have
* a dedicated composable implementation */
internal fun renderOtherSection(
    renderer: FragmentRenderer,
    renderContext: RendererContext,
    serverElement: ServerElementSectionData.ZeroItemSectionData
) {
    SectionTreatments.renderSectionTreatmentContent(renderer, renderContext, serverElement) {
    }
}
