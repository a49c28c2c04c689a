/*
 * Immutable input for AchievementsEpoxyController: the offline flag plus achievements in display
 * order.
 */
package com.netflix.mediaclient.ui.achievements

import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement

data class AchievementsState(
	val offline: Boolean = false,
	val achievements: List<Achievement> = emptyList()
)
