package zenvadex

import android.content.Context
import app.zenvadex.ZenvaDexStore
import app.draveria.SlotIdsResponse
import app.platform.ListResult
import app.platform.SyncStatus
import zenvadex.log.AppConfig
import zenvadex.log.ZenvaDexLogBridge
import com.netflix.cl.model.game.ZenvaDexReadType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import unnamed.StringPoolTheta
import unnamed.StringTable12

class ZenvaDexSync2(
    val gameId: String,
    val userAgent: UserAgent,
    val context: Context,
    val store: ZenvaDexStore,
    val appConfig: AppConfig,
    val requesterId: String
) {
    companion object {
        const val VERSION = 0
    }

    /**
     * Compare remote slot IDs with local DB slots and delete any local entries not present remotely.
     * Nothing is pruned when the remote response reports a failure.
     */
    suspend fun pruneRemoteSlots(remoteResponse: SlotIdsResponse) {
        if (!SlotMapper.isSuccess(remoteResponse.responseStatus)) {
            return
        }
        val localSlotIds = store.getSlotIdsByState(VERSION, gameId)
            .toMutableList()

        // Each remote id removes one local occurrence; whatever remains exists only locally and is
        // deleted below.
        remoteResponse.slotIds.forEach { id ->
            localSlotIds.remove(id)
        }
        Log.debug(
            StringPoolTheta.resolveString(11509),
            StringTable12.resolveText(11539) + requesterId + " pruned remote dbSlots: " + localSlotIds
        )
        localSlotIds.forEach { slotId ->
            store.deleteSlotById(gameId, slotId)
        }
    }

    /**
     * Reports the filtered slot IDs as a successful response, then refreshes the stored slots.
     */
    suspend fun fetchIds(): ListResult {
        val ids = filterExistingSlots()
        // The response is built before refreshSlots runs, so it reflects the slots as they were
        // read.
        val response = buildIdsResponse(SyncStatus.SUCCESS, ids)
        SlotMapper.clearSlots(gameId, store)
        return response
    }

    /**
     * Build a ListResult from the given status and IDs; logs the read and returns the response.
     */
    fun buildIdsResponse(
        status: SyncStatus,
        ids: List<String>
    ): ListResult {
        // Unless gameId matches the current profile guid, no ids are returned and the status
        // becomes PROFILE_MISMATCH.
        val (resolvedStatus, resolvedIds) = if (gameId != userAgent.currentProfileGuid) {
            SyncStatus.PROFILE_MISMATCH to emptyList<String>()
        } else {
            status to ids
        }

        // Checks the incoming status and ids, not the resolved ones: a failure that still brought
        // ids is reported as SUCCESS, even after a profile mismatch has emptied the list.
        val displayStatus = if (!SlotMapper.isSuccess(status) && ids.isNotEmpty()) {
            SyncStatus.SUCCESS
        } else {
            resolvedStatus
        }

        ZenvaDexLogBridge.logClReadResponse(
            appConfig,
            ZenvaDexReadType.getIds,
            null,
            null,
            displayStatus.name
        )
        Log.debug(
            "nf_zenvadex_OperationGetIds",
            "sendResponse: $requesterId status: ${displayStatus.name}, data: $resolvedIds"
        )
        return ListResult(resolvedIds, displayStatus)
    }

    /**
     * Fetch distinct slot IDs for the current profile/game.
     */
    suspend fun getDistinctIds(): List<String> {
        return store.getSlotIds(gameId).distinct()
    }

    /**
     * Returns the distinct slot ids, leaving out those whose local slot is in a terminal state.
     */
    suspend fun filterExistingSlots(): List<String> {
        val slotIds = getDistinctIds()
        // An empty list skips the per-slot lookups.
        if (slotIds.isEmpty()) {
            return slotIds
        }

        val slotsToRetain = mutableListOf<String>()
        for (id in slotIds) {
            val slot = store.getSlot(gameId, id, 1)
            if (slot != null && (slot.isTerminalState)) {
                slotsToRetain += id
            }
        }
        // List subtraction keeps the distinct order and drops every id found in a terminal state.
        return slotIds - slotsToRetain.toSet()
    }
}
