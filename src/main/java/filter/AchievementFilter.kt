package filter

import app.strings.AchievementSource

/**
 * The groups of achievements a screen shows (see [AchievementSource]); an achievement in none of
 * them is left out.
 */
data class AchievementFilter(val sources: List<AchievementSource>)
