/*
 * Lays out a list section as lazy-list items: a title, one item per entity, a footer, and one more
 * item when the server reports an earlier page while nothing is loading. populateSection adds the
 * first three and returns the outcome that addOptionalHeader acts on.
 */
package app.list.limits

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import fragment.FragmentRenderer
import rendering.RenderOutcome
import app.model3.UIEntity
import paging.PaginationEffect

@Composable
internal fun renderListSection(
    renderer: FragmentRenderer,
    renderContext: RendererContext,
    element: ServerElementSectionData.ListItemSectionData
) {
    // Remembered across recompositions and passed to both the column and PaginationEffect, so
    // pagination reads the scroll position the column shows.
    val state = rememberLazyListState()

    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = state
    ) {
        addOptionalHeader(renderer, renderContext, element, this)
    }

    PaginationEffect(
        context = renderContext,
        serverElement = element,
        listState = state
    )
}

/**
 * Fills [scope] with the section and adds one more item when the section
 * reports [RenderOutcome.Consumed].
 */
internal fun addOptionalHeader(
    renderer: FragmentRenderer,
    renderContext: RendererContext,
    element: ServerElementSectionData.ListItemSectionData,
    scope: LazyListScope
) {
    val kind = populateSection(renderer, renderContext, element, scope)
    if (kind == RenderOutcome.Consumed) {
        scope.item {
            // Added after the footer, so when present it is the last item in the scope.
            renderSectionHeader(element)
        }
    }
}

internal fun extractPayload(data: ServerElementEntityData): Any? {
    // Serves as each item's contentType, so entities with the same typename can reuse
    // compositions; data must be null or a UIEntity, since any other type makes the cast throw.
    return (data.data as UIEntity?)?.typename
}

/**
 * Adds the section's leading item, its entities and a trailing item to [scope].
 */
internal fun populateSection(
    renderer: FragmentRenderer,
    renderContext: RendererContext,
    element: ServerElementSectionData.ListItemSectionData,
    scope: LazyListScope
): RenderOutcome {
    scope.item { renderSectionTitle(renderer, renderContext, element) }
    // Built once per call and shared by every entity item, giving each 6 dp of bottom padding.
    val renderSpacing = Modifier.padding(bottom = 6.dp)
    val items = element.items
    scope.items(
        items = items,
        contentType = ::extractPayload,
    ) { item ->
        renderSectionItem(renderer, renderContext, item, renderSpacing)
    }

    scope.item { renderSectionFooter() }
    // Any null along the chain counts as false; for example hasPreviousPage true with isLoading
    // false gives Consumed, while the same page info during loading gives None.
    return if (element.data.pinotListSection?.pinotEntities?.pinotEntityConnection?.pageInfo?.hasPreviousPage == true && !renderContext.isLoading) {
        RenderOutcome.Consumed
    } else {
        RenderOutcome.None
    }
}
