/*
 * Wraps the outcome of listing achievements: Success carries the list with a fixed SUCCESS status,
 * while Failure carries a status chosen by the caller and no list unless one is given.
 */
package app.achievements

import com.netflix.games.progression.achievements.db.AchievementEntry
import achievements.AchievementStatus

sealed interface AchievementListResult {
    val status: AchievementStatus
    val achievements: List<AchievementEntry>?

    data class Success(
        override val achievements: List<AchievementEntry>?,
    ) : AchievementListResult {
        override val status = AchievementStatus.SUCCESS
    }

    data class Failure(
        override val status: AchievementStatus,
        override val achievements: List<AchievementEntry>? = null,
    ) : AchievementListResult
}
