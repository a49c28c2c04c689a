package com.netflix.mediaclient.ui.menu

import com.netflix.games.discovery.models.GameSection

/**
 * Game section state
 *
 * @param data GameSection object, sections data containing games
 * @param sectionLoadingState Loading state of a section
 */
data class GameSectionState(
    val data: GameSection,
    val sectionLoadingState: LoadingState = LoadingState.INITIAL,
)
