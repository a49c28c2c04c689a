/*
 * Merges one page of fetched discovery games into the section states held by the menu view model.
 * The response is first mapped to a GameSection. Each state is then matched by comparing its
 * section cursor with hostId, and states that do not match pass through unchanged. map builds a
 * new list, so oldStates itself is not modified.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.games.discovery.models.GameSection
import com.netflix.games.discovery.network.DiscoveryNetwork
import discovery.mapper.GameSectionMapper

private object UpdateStrings {
    var sectionIdParamName: String = MenuCL.decrypt("")

    var discoveryLogTag: String = MenuCL.decrypt("")

    var sectionParamName: String = MenuCL.decrypt("")

    var illegalStateMessage: String = MenuCL.decrypt("")

    var listParamName: String = MenuCL.decrypt("")
}

// Marks the matching section as failed when the response holds no games,
// otherwise appends the fetched games to it and marks it idle.
internal fun updateTargetGameSectionStatesFromResponseAsync(
    sectionId: String, 
    hostId: String, 
    result: DiscoveryNetwork.DiscoverySectionResult, 
    score: Int, 
    viewModel: MenuSettingsViewModel, 
    oldStates: List<GameSectionState>
): List<GameSectionState> {
    // result must be a SectionSuccess, since any other subtype makes this cast throw
    // ClassCastException before any state is looked at.
    val updatedGameSection: GameSection = GameSectionMapper.toGameSection(
        sectionId, hostId, (result as DiscoveryNetwork.DiscoverySectionResult.SectionSuccess).component1(), score
    )
    if (updatedGameSection.gameList.isEmpty()) {
        viewModel.discoveryCl.logError(UpdateStrings.discoveryLogTag)
        // Every state whose cursor equals hostId is flagged ERROR but keeps its existing games, so
        // pages loaded earlier are not lost.
        return oldStates.map { oldState: GameSectionState ->
            if (oldState.data.sectionCursor == hostId) {
                oldState.copy(oldState.data, LoadingState.ERROR)
            } else {
                oldState
            }
        }
    }
    // Example: a matched state holding 3 games and a page of 2 yields 5 games, old ones first.
    // totalCount stays from the old state, while hasNextPage and endCursor come from the new page,
    // so the next fetch continues after it.
    return oldStates.map { oldState: GameSectionState ->
        if (oldState.data.sectionCursor == hostId) {
            val newList = oldState.data.gameList.toMutableList()
            newList.addAll(updatedGameSection.gameList)
            oldState.copy(
                GameSection(
                    oldState.data.sectionCursor,
                    oldState.data.sectionTreatment,
                    oldState.data.displayString,
                    newList,
                    oldState.data.totalCount,
                    updatedGameSection.hasNextPage,
                    updatedGameSection.endCursor,
                ),
                LoadingState.IDLE
            )
        } else {
            oldState
        }
    }
}
