/*
 * Renders a gallery section as one lazy-list item by passing it, with an empty Modifier, to the
 * shared renderer registry.
 */
package app.list.limits

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.DataRenderer
import app.compose.RendererRegistry
import com.netflix.depp.impl.pinot.model.ServerElementSectionData

internal class SectionHeaderItem(
    private val section: ServerElementSectionData.GalleryItemSectionData
) {
    @Composable
    fun LazyItemScope.renderHeader() {
        val registry = RendererRegistry.instance
        // Throws ClassCastException if the registry instance is not a DataRenderer.
        val renderer = registry as DataRenderer
        renderer.renderElement(section, Modifier)
    }
}
