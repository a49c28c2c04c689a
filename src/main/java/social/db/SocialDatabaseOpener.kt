package social.db

import androidx.room.Room
import com.netflix.games.social.db.SocialDatabase
import com.netflix.mediaclient.Log

/**
 * Opens the manager's encrypted social database once; later calls get the same instance.
 */
class SocialDatabaseOpener(private val dbManager: SocialDatabaseManager) {
    suspend fun invoke(): SocialDatabase {
        val mutex = dbManager.mutex
        // Holding the mutex means concurrent callers build only one database instance.
        mutex.lock(null)
        try {
            // With no stored key the existing file cannot be read, so it is deleted before the build.
            if (dbManager.database == null && !dbManager.store.hasStoredKey()) {
                Log.e("nf_socialDbManager", "Database key not found. Clear social database.")
                dbManager.context.deleteDatabase(DB_NAME)
            }
            var database = dbManager.database
            if (database == null) {
                val builder = Room.databaseBuilder(dbManager.context, SocialDatabase::class.java, DB_NAME)
                database = with(dbManager.store) { builder.applyEncryption() }.build()
                dbManager.database = database
            }
            return database
        } finally {
            mutex.unlock(null)
        }
    }

    private companion object {
        const val DB_NAME = "social_player.db"
    }
}
