/*
 * Opens the achievement Room database once per data source and caches it on that source. It holds
 * the source's mutex so concurrent callers share one instance. If the configurer reports no stored
 * key, the existing database file is deleted before an encrypted builder creates it again.
 */
package app.achievement.db

import androidx.room.Room
import com.netflix.games.progression.achievements.db.AchievementDatabase
import com.netflix.mediaclient.Log
import kotlinx.coroutines.sync.withLock
import unnamed.StringTable4

internal class DatabaseLoader(
    private val repository: AchievementDataSource
) {

    suspend fun load(): AchievementDatabase {
        // The lock spans both the cache check and the build, so two callers cannot build separate
        // instances.
        return repository.mutex.withLock {
            repository.database ?: run {
                val dbName = StringTable4.lookup(7962)
                if (!repository.configurer.hasStoredKey()) {
                    Log.e(
                        "nf_achievementDbManager",
                        "Database key not found. Clear Achievements database."
                    )
                    repository.context.deleteDatabase(dbName)
                }
                repository.database ?: run {
                    with(repository.configurer) {
                        Room.databaseBuilder(
                            repository.context,
                            AchievementDatabase::class.java,
                            dbName
                        ).applyEncryption()
                    }.build().also { repository.database = it }
                }
            }
        }
    }
}
