/*
 * Adds one lazy-list item keyed by the data holder itself, with the holder's runtime class name as
 * content type, and renders it through the given definition.
 */
package app.fragment

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import com.apollographql.apollo3.api.Fragment
import com.netflix.depp.api.AchievementService
import fragment.FragmentRenderer

object LazyFragmentItems {
    @JvmStatic
    fun <U : Fragment.Data, T : FragmentDataHolder> addFragmentItem(
        node: AchievementDefinition<U, T>,
        chartId: FragmentRenderer,
        itemStore: AchievementService,
        groupCounts: T,
        scope: LazyListScope,
        predicate: Modifier
    ): KeyedNodeUpdater {
        // Holders of one class share a content type, so their compositions can be reused; equal
        // holders give duplicate keys, which the lazy list rejects.
        scope.item(groupCounts, groupCounts::class.simpleName) {
            node.renderElement(chartId, itemStore, groupCounts, predicate)
        }
        return StringDecryptor
    }
}
