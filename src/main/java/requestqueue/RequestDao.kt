package requestqueue

import androidx.room.Dao
import androidx.room.Insert
import com.netflix.nfgsdk.internal.zenvadex.queue.db.RequestEntry

/**
 * Writes queued cloud-save requests. Reads and deletes go through RequestStore's own queries on
 * [RequestDao_Impl].
 */
@Dao
interface RequestDao {
    @Insert
    suspend fun insert(entry: RequestEntry)
}
