/*
 * Renders server-driven sections and elements into a Compose lazy list, asking the factory for a
 * renderer that matches each item's data and falling back to generic fragment rendering when none
 * does. renderSection either hands the section to that renderer or adds one item drawn through
 * renderElement and renderModified, and this object is passed along so found renderers can call
 * back into it.
 */
package app.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.apollographql.apollo3.api.Fragment
import com.netflix.depp.api.RendererContext
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import app.fragment.FragmentDataHolder
import fragment.FragmentRenderer
import fragment.SectionResult
import app.fragment.StringDecryptor
import paging.PaginationEffect
import j.renderFragment
import unnamed.StringTable11

internal class ElementRenderer(private val rendererFactory: RendererFactory) : FragmentRenderer {

    override fun renderSection(context: RendererContext, scope: LazyListScope, section: ServerElementSectionData?): SectionResult {
        // A null section adds no items but still returns the StringDecryptor result.
        if (section == null) return StringDecryptor
        val renderer = rendererFactory.findRenderer<Fragment.Data, FragmentDataHolder>(section)
        if (renderer != null) {
            return renderer.resolveSection(
                this@ElementRenderer,
                context,
                section,
                scope,
                Modifier
            )
        } else {
            val contentType = StringTable11.decodeChunk3(10504)
            // The null key makes Compose key this item by its position; since lookup depends only
            // on the data's type, renderModified will find no renderer either and use
            // renderFragment.
            scope.item(key = null, contentType = contentType, content = { renderElement(context, section) })
        }
        return StringDecryptor
    }

    @Composable
    override fun renderListItem(context: RendererContext, listElement: FragmentDataHolder, listState: LazyListState) {
        PaginationEffect(context, listElement, listState)
    }

    @Composable
    override fun renderElement(rendererContext: RendererContext, item: FragmentDataHolder?) {
        renderModified(rendererContext, item, Modifier)
    }

    @Composable
    override fun renderModified(rendererContext: RendererContext, item: FragmentDataHolder?, modifier: Modifier) {
        item ?: return
        val renderer = rendererFactory.findRenderer<Fragment.Data, FragmentDataHolder>(item)
        if (renderer != null) {
            renderer.renderElement(this, rendererContext, item, modifier)
        } else {
            renderFragment(rendererContext, item.data)
        }
    }
}
