package app.fragment

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.apollographql.apollo3.api.Fragment
import com.netflix.depp.api.AchievementService
import fragment.FragmentRenderer
import fragment.SectionResult

/**
 * The renderer of one kind of server element [T] (holding data [U]): adds the element's items to a
 * lazy list and composes the element.
 */
interface AchievementDefinition<U : Fragment.Data, T : FragmentDataHolder> {
    /**
     * Adds the items of [item] to [scope]. By default that is a single item, keyed by the element,
     * which composes it through [renderElement].
     */
    fun resolveSection(
        renderer: FragmentRenderer,
        context: AchievementService,
        item: T,
        scope: LazyListScope,
        modifier: Modifier,
    ): SectionResult = LazyFragmentItems.addFragmentItem(this, renderer, context, item, scope, modifier)

    @Composable
    fun renderElement(renderer: FragmentRenderer, rendererContext: AchievementService, serverElement: T, modifier: Modifier)
}
