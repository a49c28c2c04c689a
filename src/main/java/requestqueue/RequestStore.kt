/*
 * Stores queued request entries in an encrypted Room database that is opened lazily on the IO
 * dispatcher under a mutex. Every public method first gets the cached database, creating it on
 * first use; if no stored key exists at that point, the old database file is deleted before
 * building. The store then hands the work to the DAO, either by its insert method or by running
 * callables over the generated DAO's database with CoroutinesRoom. Insert and the reads may run in
 * any order, because each call opens the database itself when needed.
 */
package requestqueue

import android.content.Context
import androidx.room.CoroutinesRoom
import androidx.room.Room
import androidx.room.RoomSQLiteQuery
import androidx.room.util.createCancellationSignal
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.zenvadex.queue.db.RequestDatabase
import com.netflix.nfgsdk.internal.zenvadex.queue.db.RequestEntry
import app.crypto.SqlCipherConfigurer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.StringCatalogAlpha
import unnamed.StringTable4
import unnamed.StringTable6

class RequestStore(private val context: Context) {
    /**
     * Supplies both the stored-key check and the applyEncryption extension used on the Room
     * builder.
     */
    private val databaseFactory: SqlCipherConfigurer = SqlCipherConfigurer(context, StringTable4.getString(7762))
    /**
     * Cached once built; it is read and assigned only while holding the mutex.
     */
    private var database: RequestDatabase? = null
    /**
     * Serializes the check-and-build so concurrent first calls cannot build two database
     * instances.
     */
    private val mutex = Mutex()

    suspend fun insert(entry: RequestEntry) {
        val db = withContext(Dispatchers.IO) {
            return@withContext mutex.withLock {
                val databaseName = StringCatalogAlpha.getString(7789)
                // The key check runs only before the first build in this instance, so a key
                // removed later does not clear an open database.
                if (database == null) {
                    if (!databaseFactory.hasStoredKey()) {
                        Log.e("nf_request_db", "Database key not found. Clear Request database.")
                        context.deleteDatabase(databaseName)
                    }
                }
                // Returns the cached instance if present; otherwise it applies encryption to the
                // builder, builds the database and caches it.
                database ?: Room.databaseBuilder(
                    context,
                    RequestDatabase::class.java,
                    databaseName
                )
                    .let { with(databaseFactory) { it.applyEncryption() } }
                    .build().also {
                        database = it
                    }
            }
        }
        // The insert itself runs after the lock is released, so inserts from several callers are
        // not serialized by this mutex.
        db.requestDao().insert(entry)
    }

    suspend fun delete(profileGuid: String, slotId: String, requestUuid: String) {
        val db = withContext(Dispatchers.IO) {
            return@withContext mutex.withLock {
                val databaseName = StringCatalogAlpha.getString(7789)
                if (database == null) {
                    if (!databaseFactory.hasStoredKey()) {
                        Log.e("nf_request_db", "Database key not found. Clear Request database.")
                        context.deleteDatabase(databaseName)
                    }
                }
                database ?: Room.databaseBuilder(
                    context,
                    RequestDatabase::class.java,
                    databaseName
                )
                    .let { with(databaseFactory) { it.applyEncryption() } }
                    .build().also {
                        database = it
                    }
            }
        }
        // The cast to the generated implementation exposes its database for CoroutinesRoom and
        // throws if the DAO is of another class.
        val dao = db.requestDao() as RequestDao_Impl
        // Passing true runs the delete inside a transaction.
        CoroutinesRoom.execute(dao.__db, true, DeleteRequestCallable(dao, profileGuid, slotId, requestUuid))
    }

    suspend fun getNextRequest(profileGuid: String, slotId: String): RequestEntry? {
        val db = withContext(Dispatchers.IO) {
            return@withContext mutex.withLock {
                val databaseName = StringCatalogAlpha.getString(7789)
                if (database == null) {
                    if (!databaseFactory.hasStoredKey()) {
                        Log.e("nf_request_db", "Database key not found. Clear Request database.")
                        context.deleteDatabase(databaseName)
                    }
                }
                database ?: Room.databaseBuilder(
                    context,
                    RequestDatabase::class.java,
                    databaseName
                )
                    .let { with(databaseFactory) { it.applyEncryption() } }
                    .build().also {
                        database = it
                    }
            }
        }
        val dao = db.requestDao() as RequestDao_Impl
        // Picks the entry with the lowest sequential_id for the profile and slot, so entries come
        // back in queue order; no match yields null.
        val query = RoomSQLiteQuery.acquire(
            "SELECT * FROM request_table WHERE profile_guid = ? AND slot_id = ? ORDER BY sequential_id LIMIT 1",
            2
        )
        // Placeholders are bound from index 1 in the order they appear in the SQL.
        query.bindString(1, profileGuid)
        query.bindString(2, slotId)
        // Lets cancellation of the calling coroutine cancel the running query.
        val signal = createCancellationSignal()
        // Passing false means the read runs without wrapping it in a transaction.
        return CoroutinesRoom.execute(dao.__db, false, signal, NextRequestCallable(dao, query))
    }

    suspend fun getAll(): List<RequestEntry> {
        val db = withContext(Dispatchers.IO) {
            return@withContext mutex.withLock {
                val databaseName = StringCatalogAlpha.getString(7789)
                if (database == null) {
                    if (!databaseFactory.hasStoredKey()) {
                        Log.e("nf_request_db", "Database key not found. Clear Request database.")
                        context.deleteDatabase(databaseName)
                    }
                }
                database ?: Room.databaseBuilder(
                    context,
                    RequestDatabase::class.java,
                    databaseName
                )
                    .let { with(databaseFactory) { it.applyEncryption() } }
                    .build().also {
                        database = it
                    }
            }
        }
        val dao = db.requestDao() as RequestDao_Impl
        // The query text comes from the string table and takes no bound arguments.
        val query = RoomSQLiteQuery.acquire(StringTable6.getString(7763), 0)
        val signal = createCancellationSignal()
        return CoroutinesRoom.execute(dao.__db, false, signal, AllRequestsCallable(dao, query))
    }

    suspend fun count(): Int {
        val db = withContext(Dispatchers.IO) {
            return@withContext mutex.withLock {
                val databaseName = StringCatalogAlpha.getString(7789)
                if (database == null) {
                    if (!databaseFactory.hasStoredKey()) {
                        Log.e("nf_request_db", "Database key not found. Clear Request database.")
                        context.deleteDatabase(databaseName)
                    }
                }
                database ?: Room.databaseBuilder(
                    context,
                    RequestDatabase::class.java,
                    databaseName
                )
                    .let { with(databaseFactory) { it.applyEncryption() } }
                    .build().also {
                        database = it
                    }
            }
        }
        val dao = db.requestDao() as RequestDao_Impl
        // Counts every row regardless of profile or slot.
        val query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM request_table", 0)
        val signal = createCancellationSignal()
        return CoroutinesRoom.execute(dao.__db, false, signal, CountRequestsCallable(dao, query))
    }

    companion object
}
