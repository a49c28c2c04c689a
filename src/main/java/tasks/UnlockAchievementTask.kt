package tasks

import achievements.AchievementProgress
import achievements.sync.AchievementRepository
import achievements.sync.toAchievement
import android.content.Context
import app.achievement.db.AchievementDataSource
import com.netflix.games.progression.achievements.Achievement
import com.netflix.mediaclient.service.user.UserAgent
import app.achievements.AchievementDataSource as MetadataSource

/**
 * Unlocks one achievement of the current profile: offline, the unlock is stored on the device and
 * sent later; online, it is sent at once (see [AchievementRepository.fetchAchievement]).
 */
class UnlockAchievementTask(
    private val context: Context,
    private val userAgent: UserAgent,
    private val dataSource: AchievementDataSource,
    private val metadataSource: MetadataSource,
) {
    suspend fun execute(achievementName: String, isOffline: Boolean): AchievementProgress =
        AchievementRepository(context, userAgent, dataSource, metadataSource)
            .fetchAchievement(achievementName, isOffline)

    companion object {
        /** The achievement as the game named it, still locked: what a failed call reports. */
        fun createFallback(achievementName: String): Achievement = achievementName.toAchievement()
    }
}
