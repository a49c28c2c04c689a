/*
 * Draws a single-item section through the shared section treatment with an empty content block,
 * the same way zero-item sections are drawn.
 */
package app.list.limits

import androidx.compose.runtime.Composable
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import fragment.FragmentRenderer
import app.pinot.sections.SectionTreatments

@Composable
internal fun renderSingleItemSection(
    renderer: FragmentRenderer,
    renderContext: RendererContext,
    data: ServerElementSectionData.SingleItemSectionData
) {

    SectionTreatments.renderSectionTreatmentContent(
        renderer = renderer,
        context = renderContext,
        serverElement = data
    ) {
    }
}
