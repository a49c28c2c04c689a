package fragment

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.fragment.FragmentDataHolder
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

/**
 * The renderer of a server page: adds server sections to a lazy list and composes any server
 * element through the renderer made for its data.
 */
interface FragmentRenderer {
    fun renderSection(context: RendererContext, scope: LazyListScope, section: ServerElementSectionData?): SectionResult

    /** Sends a load-more event to [context] when [listState] scrolls near the end of [listElement]'s list. */
    @Composable
    fun renderListItem(context: RendererContext, listElement: FragmentDataHolder, listState: LazyListState)

    @Composable
    fun renderElement(rendererContext: RendererContext, item: FragmentDataHolder?)

    @Composable
    fun renderModified(rendererContext: RendererContext, item: FragmentDataHolder?, modifier: Modifier)
}
