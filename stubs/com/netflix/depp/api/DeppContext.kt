// Stand-in for the maker's internal page-rendering library (depp api), which no registry serves:
// only the members the tree calls. The host screen implements the context and receives the events.
package com.netflix.depp.api

/** What a rendered page reports back to its host: UI events, loading state and impressions. */
interface DeppContext {
    /** True while the host is loading a page; no earlier-page header is offered meanwhile. */
    val isLoading: Boolean

    /** True when the host does not page; no trailing load item is added then. */
    val paginationDisabled: Boolean

    fun onUiEvent(event: UiEvent)

    suspend fun reportImpression(item: Any)
}

/** The same context under the names the renderers take it by. */
typealias RendererContext = DeppContext
typealias AchievementService = DeppContext
typealias ApiContext = DeppContext
