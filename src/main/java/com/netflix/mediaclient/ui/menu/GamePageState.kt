package com.netflix.mediaclient.ui.menu

import com.netflix.games.discovery.models.GamePage

/**
 * Game page state
 *
 * @param data GamePage object, The current page data
 * @param pageLoadingState Loading state of whole page
 * @param gameSectionsStates List of game section states
 */
data class GamePageState(
    val data: GamePage? = null,
    val pageLoadingState: LoadingState = LoadingState.INITIAL,
    val gameSectionsStates: List<GameSectionState> = listOf(),
)
