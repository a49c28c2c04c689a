/*
 * Maps each element's data type to one of three shared renderers, so ElementRenderer can choose
 * how to draw it.
 */
package app.compose

import com.apollographql.apollo3.api.Fragment
import render.ServerElementRenderer
import app.render.ServerElementRenderer as UIEntityRenderer
import app.fragment.AchievementDefinition
import app.fragment.FragmentDataHolder
import fragment.FragmentRendererFactory
import app.model3.PinotSectionData
import app.model3.PinotSectionListPage
import app.model3.UIEntity
import app.list.limits.ServerSectionRenderer

internal class RendererFactory : FragmentRendererFactory {

    override fun <T : Fragment.Data, U : FragmentDataHolder> findRenderer(item: FragmentDataHolder): AchievementDefinition<T, U>? {
        // The first matching type wins, and any other data gives null, which sends callers to
        // their fallback; the unchecked cast means a wrong T or U fails only where the result is
        // used.
        return when (item.data) {
            is PinotSectionListPage -> KeyedNodeUpdater.serverElementRenderer.value as ServerElementRenderer
            is PinotSectionData -> KeyedNodeUpdater.serverSectionRenderer.value as ServerSectionRenderer
            is UIEntity -> KeyedNodeUpdater.uiEntityRenderer.value as UIEntityRenderer
            else -> null
        } as AchievementDefinition<T, U>?
    }

}
