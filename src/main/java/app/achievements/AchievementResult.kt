/*
 * Wraps the outcome of an operation on one achievement: Success requires a non-null entry, while
 * Failure carries a status and may carry an entry and an error message, both null by default.
 */
package app.achievements

import com.netflix.games.progression.achievements.db.AchievementEntry
import achievements.AchievementStatus

/**
 * Callers can branch on status alone, since Success always reports AchievementStatus.SUCCESS.
 */
sealed interface AchievementResult {
    val status: AchievementStatus
    val achievement: AchievementEntry?

    data class Success(
        override val achievement: AchievementEntry,
    ) : AchievementResult {
        override val status = AchievementStatus.SUCCESS
    }

    data class Failure(
        override val status: AchievementStatus,
        override val achievement: AchievementEntry? = null,
        val errorMessage: String? = null,
    ) : AchievementResult
}
