package achievements.sync

import android.content.Context
import app.achievement.db.AchievementDataSource
import app.achievements.AchievementSource
import com.netflix.games.progression.achievements.Achievement
import j0.AchievementClient
import app.achievements.AchievementDataSource as NetworkSource

internal object DefaultValues {
    /**
     * Makes sure the profile's achievements are on the device: with no stored row, they are
     * fetched from the server.
     */
    suspend fun ensureProfileData(
        profileGuid: String,
        context: Context,
        databaseManager: AchievementDataSource,
        achievementNetwork: AchievementSource,
    ) {
        if (databaseManager.getEntries(profileGuid).isNotEmpty()) return
        val reporter: AchievementClient = (achievementNetwork as NetworkSource).reporter
        AchievementRepository.refreshProfile(profileGuid, databaseManager, achievementNetwork, reporter)
    }
}

/** The achievement as the game named it, still locked: what a failed unlock reports. */
internal fun String.toAchievement(): Achievement = Achievement(this, true)
