package com.netflix.mediaclient.ui.menu

import com.netflix.games.discovery.cl.DiscoveryCl
import com.netflix.games.discovery.models.GamePage
import com.netflix.games.discovery.network.DiscoveryNetwork
import discovery.mapper.GameSectionMapper

private val pageLoadErrorMessage = MenuCL.decrypt("")
private val pageMissingMessage = MenuCL.decrypt("")

internal suspend fun MenuSettingsViewModel.buildNewGamePageState(
    result: DiscoveryNetwork.DiscoveryPageResult,
    model: MenuSettingsViewModel
): GamePageState {
    val newPage = (result as DiscoveryNetwork.DiscoveryPageResult.PageSuccess).page
    val page = newPage.trackingInfo?.fragment?.requestId?.let { requestId -> GamePage(requestId)
    }
    if (page == null) {
        DiscoveryCl.reportGeneralError(model.clLogger, pageMissingMessage)
        return GamePageState(loadingState = LoadingState.ERROR)
    }
    val  newSections = newPage.sections?.edges?.mapIndexedNotNull { index, edge ->
        val section = edge.node?.pinotCarouselSectionFragment
        section?.let {
            GameSectionMapper.toGameSection(page.requestId, edge.cursor, section, index)
        }
    }
    if (newSections == null) {
        DiscoveryCl.reportGeneralError(model.clLogger, pageLoadErrorMessage)
        return GamePageState(loadingState = LoadingState.ERROR)
    }

    return GamePageState(
        page = page,
        loadingState = LoadingState.IDLE,
        sectionsWithState = newSections.map { section ->
            GameSectionState(
                section = section,
                sectionEndCursorState = LoadingState.IDLE
            )
        }
    )
}
