/*
 * Runs a full sync for one profile in a fixed order: make sure the profile's data exists, refresh
 * it from the server and resend pending unlocks, then hand the profile to AchievementSyncManager.
 */
package achievements.sync

import android.content.Context
import app.achievement.db.AchievementDataSource
import app.achievements.AchievementSource
import j0.AchievementClient
import j0.AchievementLogger

internal object AchievementSync {
    suspend fun syncProfile(
        profileGuid: String?,
        context: Context,
        databaseManager: AchievementDataSource,
        achievementNetwork: AchievementSource,
        achievementCl: AchievementClient,
    ) {
        // A null profile does nothing.
        if (profileGuid == null) return
        DefaultValues.ensureProfileData(profileGuid, context, databaseManager, achievementNetwork)
        // The refresh status is ignored, so the manager step runs even after a failed fetch.
        AchievementRepository.refreshProfile(
            profileGuid,
            databaseManager,
            achievementNetwork,
            achievementCl,
        )
        AchievementSyncManager.instance.syncProfileAchievements(
                profileGuid,
                databaseManager,
                achievementNetwork,
                achievementCl as AchievementLogger,
            )
    }
}
