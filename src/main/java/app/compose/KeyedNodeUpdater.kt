package app.compose

import app.fragment.AchievementDefinition
import app.list.limits.ServerSectionRenderer

/** The renderers of the page, the section and the entity data, each created on first use. */
internal object KeyedNodeUpdater {
    val serverElementRenderer: Lazy<AchievementDefinition<*, *>> = lazy { render.ServerElementRenderer() }
    val serverSectionRenderer: Lazy<AchievementDefinition<*, *>> = lazy { ServerSectionRenderer() }
    val uiEntityRenderer: Lazy<AchievementDefinition<*, *>> = lazy { app.render.ServerElementRenderer() }
}
