/*
 * Turns a successful discovery page result into a GamePageState. It returns an ERROR state, after
 * logging, when the request id or the section list is missing.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.games.discovery.models.GamePage
import com.netflix.games.discovery.network.DiscoveryNetwork
import discovery.mapper.GameSectionMapper

private val pageLoadErrorMessage = MenuCL.decrypt("")
private val pageMissingMessage = MenuCL.decrypt("")

internal fun buildNewGamePageStateAsync(
    result: DiscoveryNetwork.DiscoveryPageResult,
    model: MenuSettingsViewModel
): GamePageState {
    // The caller must pass a PageSuccess; any other result makes this cast throw.
    val newPage = (result as DiscoveryNetwork.DiscoveryPageResult.PageSuccess).page
    val page = newPage.trackingInfo?.pinotGamesSdkPageTrackingInfoFragment?.requestId?.let { requestId -> GamePage(requestId)
    }
    if (page == null) {
        model.discoveryCl.logError(pageMissingMessage)
        return GamePageState(pageLoadingState = LoadingState.ERROR)
    }
    // Edges with no carousel fragment are dropped, but index still counts them, so three edges
    // with the second empty give sections indexed 0 and 2.
    val  newSections = newPage.sections?.edges?.mapIndexedNotNull { index, edge ->
        val section = edge.node?.pinotCarouselSectionFragment
        section?.let {
            GameSectionMapper.toGameSection(page.requestId, edge.cursor, section, index)
        }
    }
    // This is null only when sections or edges is null; an empty edge list still yields an IDLE
    // page with no sections.
    if (newSections == null) {
        model.discoveryCl.logError(pageLoadErrorMessage)
        return GamePageState(pageLoadingState = LoadingState.ERROR)
    }

    return GamePageState(
        data = page,
        pageLoadingState = LoadingState.IDLE,
        gameSectionsStates = newSections.map { section ->
            GameSectionState(
                data = section,
                sectionLoadingState = LoadingState.IDLE
            )
        }
    )
}
