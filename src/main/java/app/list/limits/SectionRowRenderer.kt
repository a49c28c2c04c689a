/*
 * Lays out a carousel section's items in a horizontal lazy row, rendering each through the shared
 * fragment renderer. Each item is tagged for impression tracking under the same id_index string it
 * uses as its list key. The first time the tracker fires for an item, a report is launched on the
 * coroutine scope passed in from the composable. When the footer type allows it, the row ends with
 * a copy of the last entity drawn through the global registry.
 */
package app.list.limits

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.DataRenderer
import app.compose.RendererRegistry
import fragment.FragmentRenderer
import app.impression.ImpressionSource
import app.impression.trackImpressions
import app.model3.PinotSectionData
import app.model3.UIEntity
import com.netflix.depp.api.ApiContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SectionRowRenderer(
    private val listState: LazyListState,
    private val section: ServerElementSectionData.CarouselSectionData,
    private val fragment: PinotSectionData,
    private val renderer: FragmentRenderer,
    private val context: ApiContext,
    private val impressionState: ImpressionSource,
    private val composableScope: CoroutineScope
) {
    @Composable
    fun renderRow() {
        // The padding is only at the start, so no gap is kept after the last item apart from the
        // trailing spacer.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 12.dp),
            state = listState,
            contentPadding = PaddingValues(start = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            buildRow()
        }
    }

    private fun LazyListScope.buildRow() {
        val entities = section.items
        itemsIndexed(
            items = entities,
            key = { index, entity -> "${(entity.data as UIEntity).id}_$index" },
            contentType = { _, entity -> (entity.data as UIEntity).id }
        ) { index, entity ->
            val modifier = Modifier.trackImpressions(
                "${(entity.data as UIEntity).id}_$index",
                impressionState
            ) { _ ->
                composableScope.launch { context.reportImpression(entity) }
            }
            // The modifier goes to the renderer, so tracking only works if the rendered element
            // applies it.
            renderer.renderModified(context, entity, modifier)
        }
        // Repeats the last entity as a trailing item when the section asks for it
        if (isTrailingItemEnabled(fragment.footer?.type)) {
            val last = section.items.lastOrNull()
            // An empty section adds no trailing item even when the footer asks for one.
            if (last != null) {
                // This item has no key and no impression tracking.
                item {
                    val registry = RendererRegistry.instance
                    (registry as DataRenderer).renderElement(last, Modifier)
                    // The spacer sits inside the item, so it widens the item by 16dp.
                    Spacer(Modifier.size(16.dp))
                }
            }
        }
    }
}
