/*
 * Lazily opens the store's encrypted Room database while holding the store's mutex, so concurrent
 * callers get one shared instance. If no instance is cached and the logger reports no stored key,
 * the existing database file is deleted first.
 */
package app.zenvadex

import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.zenvadex.db.ZenvaDexDatabase
import androidx.room.Room

class DatabaseOpener(private val owner: ZenvaDexStore) {
    suspend fun invoke(): ZenvaDexDatabase {
        val mutex = owner.mutex
        mutex.lock(null)
        try {
            if (owner.database == null) {
                if (!owner.logger.hasStoredKey()) {
                    Log.e("nf_zenvadex_db", "Database key not found. Clear ZenvaDex database.")
                    owner.context.deleteDatabase(owner.databaseName)
                }
            }
            var f1 = owner.database
            if (f1 == null) {
                val a1 = owner.context
                val c1 = owner.logger
                val builder = Room.databaseBuilder(a1, ZenvaDexDatabase::class.java, owner.databaseName)
                // applyEncryption is an extension available inside the logger's scope, hence the
                // with block.
                f1 = with(c1) { builder.applyEncryption() }.build()
                owner.database = f1
            }
            return f1
        } finally {
            mutex.unlock(null)
        }
    }
}
