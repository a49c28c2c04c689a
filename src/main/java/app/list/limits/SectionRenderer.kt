/*
 * Renders a carousel section as a horizontally scrolling row that reports item impressions and
 * loads more pages as it scrolls. One list state feeds three consumers: the row renderer, the
 * impression tracker and the pagination effect, so all three see the same scroll position. The row
 * itself is drawn inside the section's treatment wrapper.
 */
package app.list.limits

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import paging.PaginationEffect
import fragment.FragmentRenderer
import app.impression.ImpressionTracker
import app.impression.VisibilityTarget
import app.pinot.sections.SectionTreatments
import com.netflix.depp.api.ApiContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

@Composable
fun renderSection(
    renderer: FragmentRenderer,
    context: ApiContext,
    section: ServerElementSectionData.CarouselSectionData
) {
    val fragment = section.data
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val visibilityTargets = setOf(VisibilityTarget(threshold = 0.5f))
    val impressionState = remember { ImpressionTracker(listState, visibilityTargets) }
    SectionTreatments.renderSectionTreatmentContent(renderer, context, section) {
        val row = SectionRowRenderer(
            listState = listState,
            section = section,
            fragment = fragment,
            renderer = renderer,
            context = context,
            impressionState = impressionState,
            composableScope = scope
        )
        row.renderRow()
    }
    // Runs outside the treatment wrapper but reads the same listState that the row scrolls.
    PaginationEffect(context, section, listState)
}
