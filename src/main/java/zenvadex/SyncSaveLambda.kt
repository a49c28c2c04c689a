/*
 * Builds the slot-id list response for a profile after logging the request. Offline, it answers
 * from local slots that still exist with OFFLINE status. Online, it fetches remote ids, prunes
 * local slots against them and merges them with stored ids. clearSlots runs before either branch
 * and again after a successful one. Any exception becomes a response with the classified error and
 * an empty list.
 */
package zenvadex

import app.draveria.SlotIdsFetcher
import app.platform.ListResult
import app.platform.SyncStatus
import zenvadex.log.ZenvaDexLogger
import com.netflix.mediaclient.Log
import unnamed.StringPoolIota
import unnamed.StringTable1

class SyncSaveLambda(private val `$adapter`: ZenvaDexSync2) {
    suspend fun invoke(): ListResult {
        val sync = `$adapter`
        val profileGuid = sync.gameId
        val separator = StringTable1.decode(129)
        val message = profileGuid + separator + sync.requesterId
        val tag = StringPoolIota.decode(11509)
        Log.debug(tag, message)
        // This call sits before the try, so an exception here escapes invoke instead of becoming
        // an error response.
        SlotMapper.clearSlots(sync.gameId, sync.store)
        return try {
            if (SlotMapper.isOffline(sync.context)) {
                val localIds = sync.filterExistingSlots()
                val result = sync.buildIdsResponse(SyncStatus.OFFLINE, localIds)
                SlotMapper.clearSlots(sync.gameId, sync.store)
                result
            } else {
                val fetched = SlotIdsFetcher(sync.userAgent, sync.requesterId).fetchSlotIds()
                sync.pruneRemoteSlots(fetched)
                // Read after pruning, so the stored ids reflect whatever pruneRemoteSlots changed.
                val localIds = sync.store.getSlotIdsForProfile(sync.gameId)
                // Fetched ids first, then the stored ones, without duplicates.
                val mergedUnique = (fetched.slotIds + localIds).distinct()
                // The status comes from the fetch; for example, fetched [a, b] and stored [b, c]
                // give [a, b, c].
                val result = sync.buildIdsResponse(fetched.responseStatus, mergedUnique)
                SlotMapper.clearSlots(sync.gameId, sync.store)
                result
            }
        } catch (e: Exception) {
            // The cast of appConfig to ZenvaDexLogger on the next line is inside the catch, so if
            // it throws, invoke throws.
            val errorType = SlotMapper.classifyError(e)
            (sync.appConfig as ZenvaDexLogger).logError(errorType, e)
            sync.buildIdsResponse(errorType, emptyList())
        }
    }
}
