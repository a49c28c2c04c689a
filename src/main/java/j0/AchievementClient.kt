package j0

import achievements.AchievementStatus
import com.netflix.cl.model.game.AchievementActionType

/**
 * Client logging of the achievement calls; [AchievementLogger] sends the events.
 */
interface AchievementClient {
    /** Logs a failed call of [actionType] for the achievement(s) named in [errorReason]. */
    fun logAchievementError(
        status: AchievementStatus,
        actionType: AchievementActionType,
        errorReason: String?,
        error: Exception,
    )
}
