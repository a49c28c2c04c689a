package tasks

import achievements.AchievementStatus
import achievements.GameProgress
import achievements.ListAchievementsFailure
import achievements.ListAchievementsSuccess
import achievements.sync.AchievementRepository
import android.content.Context
import app.achievement.db.AchievementDataSource
import app.achievement.db.AchievementStates
import com.netflix.games.progression.achievements.Achievement
import com.netflix.mediaclient.service.user.UserAgent
import app.achievements.AchievementDataSource as MetadataSource

/**
 * Lists the achievements of the current profile: online, the list is fetched from the server and
 * stored first; the answer is read from the device, so an offline call gets the stored list.
 */
class ListAchievementsTask(
    private val context: Context,
    private val userAgent: UserAgent,
    private val dataSource: AchievementDataSource,
    private val metadataSource: MetadataSource,
) {
    suspend fun execute(isOffline: Boolean): GameProgress {
        val profileGuid = userAgent.currentProfileGuid
            ?: return ListAchievementsFailure(AchievementStatus.NO_PROFILE)
        val status = if (isOffline) {
            AchievementStatus.NETWORK_UNAVAILABLE
        } else {
            AchievementRepository.refreshProfile(profileGuid, dataSource, metadataSource, metadataSource.reporter)
        }
        val entries = dataSource.getEntries(profileGuid)
        // Nothing stored and nothing fetched: the fetch's failure is the answer.
        if (entries.isEmpty() && status != AchievementStatus.SUCCESS) {
            return ListAchievementsFailure(status)
        }
        if (userAgent.currentProfileGuid != profileGuid) {
            return ListAchievementsFailure(AchievementStatus.PROFILE_CHANGED)
        }
        return ListAchievementsSuccess(
            entries.map { Achievement(it.name, AchievementStates.isHiddenState(it.state)) }
        )
    }
}
