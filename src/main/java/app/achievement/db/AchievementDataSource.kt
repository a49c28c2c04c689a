package app.achievement.db

import android.content.Context
import app.crypto.DatabaseConfigurer
import app.crypto.SqlCipherConfigurer
import com.netflix.cl.model.game.AchievementMetadata
import com.netflix.games.progression.achievements.db.AchievementDatabase
import com.netflix.games.progression.achievements.db.AchievementEntry
import com.netflix.mediaclient.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex

/**
 * The achievements kept on the device, per profile: opens the encrypted database once (through
 * [DatabaseLoader]) and reads and writes its rows.
 */
class AchievementDataSource(val context: Context) {
    val mutex = Mutex()

    /** Set by [DatabaseLoader] on the first open. */
    var database: AchievementDatabase? = null

    val configurer: DatabaseConfigurer by lazy { SqlCipherConfigurer(context, "achievements_encryption_key") }

    private val loader = DatabaseLoader(this)

    private suspend fun dao() = loader.load().achievementDao()

    /** Whether the database opens, so the profile's rows can be read. */
    suspend fun isProfileReady(): Boolean =
        try {
            loader.load()
            true
        } catch (e: Exception) {
            Log.error(TAG, "achievement database did not open", e)
            false
        }

    /** Whether any achievement is stored at all. */
    suspend fun hasEntries(): Boolean = dao().count() > 0

    suspend fun getEntries(profileGuid: String): List<AchievementEntry> = dao().getAchievements(profileGuid)

    /** A null or empty name list gives no rows. */
    suspend fun getEntries(profileGuid: String, names: List<String>?): List<AchievementEntry> =
        if (names.isNullOrEmpty()) emptyList() else dao().getAchievements(profileGuid, names)

    suspend fun getProfileGuids(): List<String> = dao().getProfileGuids()

    suspend fun saveEntries(entries: List<AchievementEntry>) {
        if (entries.isNotEmpty()) dao().insert(entries)
    }

    suspend fun saveEntry(entry: AchievementEntry) = saveEntries(listOf(entry))

    suspend fun deleteEntries(entries: List<AchievementEntry>) {
        val dao = dao()
        entries.forEach { dao.delete(it.profileGuid, it.name) }
    }

    /** Counts one more failed attempt to send the unlock of [name]. */
    suspend fun retryEntry(profileGuid: String, name: String) {
        val entry = getEntries(profileGuid, listOf(name)).firstOrNull() ?: return
        dao().setUnlockRetryCount(profileGuid, entry.unlockRetryCount + 1, name)
    }

    /** Counts one more failed attempt to send the read receipts of [entries]. */
    suspend fun incrementRetryCounts(profileGuid: String, entries: List<AchievementEntry>) {
        val dao = dao()
        entries.forEach { dao.setNotifyRetryCount(profileGuid, it.notifyRetryCount + 1, it.name) }
    }

    /** The number of unlocks of the profile that still wait for the server. */
    fun observePendingCount(profileGuid: String): Flow<Int> = flow {
        emit(dao().countInState(profileGuid, AchievementState.UNLOCK_PENDING.code))
    }

    /** Ends a sync of the profile: logs how many unlocks still wait. */
    suspend fun finishProfileSync(profileGuid: String) {
        val pending = dao().countInState(profileGuid, AchievementState.UNLOCK_PENDING.code)
        Log.debug(TAG, "sync done, pending unlocks: $pending")
    }

    /** Titles and descriptions of the named achievements, for client logging; null without rows. */
    suspend fun getMetadata(profileGuid: String?, names: List<String>?): AchievementMetadata? {
        if (profileGuid == null) return null
        val entries = getEntries(profileGuid, names)
        if (entries.isEmpty()) return null
        return AchievementMetadata(
            entries.map { it.lockedDescription }.toTypedArray(),
            entries.map { it.title }.toTypedArray(),
            entries.map { it.unlockedDescription }.toTypedArray(),
        )
    }

    private companion object {
        const val TAG = "nf_achievementDbManager"
    }
}
