package achievements

import com.netflix.games.progression.achievements.db.AchievementEntry

/**
 * The data-access object of [com.netflix.games.progression.achievements.db.AchievementDatabase]:
 * the rows of `achievement_table`, kept per profile and achievement name.
 * app.achievement.db.ConditionalNodeAdapter implements it.
 */
interface AchievementSource {
    /** Inserts the entries, replacing rows with the same profile and name. */
    suspend fun insert(entries: List<AchievementEntry>)

    /** Deletes one row and returns how many rows went. */
    suspend fun delete(profileGuid: String, name: String): Int

    suspend fun exists(profileGuid: String, name: String): Boolean

    suspend fun setUnlockRetryCount(profileGuid: String, count: Int, name: String)

    suspend fun setNotifyRetryCount(profileGuid: String, count: Int, name: String)

    /** All rows of the profile, in locked sort order. */
    suspend fun getAchievements(profileGuid: String): List<AchievementEntry>

    suspend fun getAchievements(profileGuid: String, names: List<String>): List<AchievementEntry>

    suspend fun getProfileGuids(): List<String>

    suspend fun countInState(profileGuid: String, state: Int): Int

    suspend fun count(): Int
}
