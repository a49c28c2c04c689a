package zenvadex

import app.draveria.SlotRequest
import app.platform.BlobResult
import app.platform.SyncStatus
import app.zenvadex.SlotPair
import app.zenvadex.ZenvaDexStore
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.zenvadex.db.Slot
import zenvadex.log.AppConfig

/**
 * A cloud-save write on one slot of one profile ([gameId] is the profile guid, [deviceId] the slot
 * id): stores the local copy in the slot table, sends it to the server and keeps the table in step
 * with the answer. Subclasses turn the outcome into the result their caller expects.
 */
abstract class ActionCoroutine(
    val gameId: String,
    val deviceId: String,
    val userAgent: UserAgent,
    val store: ZenvaDexStore,
) {
    /**
     * Builds, logs and returns the result for [slotId]: [saveId] is the server snapshot id,
     * [responseId] the error description, [snapshotName] a name for the log, [pair] the two copies
     * of a conflict.
     */
    abstract fun buildResult(
        slotId: String?,
        saveId: String?,
        responseId: String?,
        snapshotName: String?,
        status: SyncStatus,
        pair: SlotPair?,
    ): BlobResult

    fun createResult(
        status: SyncStatus,
        slotId: String?,
        snapshotId: String?,
        pair: SlotPair? = null,
        errorDescription: String? = null,
        slotName: String? = null,
    ): BlobResult = buildResult(slotId, snapshotId, errorDescription, slotName, status, pair)

    /**
     * Replaces the local copies of the slot by [slot]: state 1 when it stays local ([localOnly]),
     * else the state it was built with (3, waiting to be sent).
     */
    suspend fun syncSlot(slot: Slot, localOnly: Boolean) {
        store.resetSlotState(gameId, deviceId)
        if (localOnly) slot.state = 1
        store.saveSlot(slot)
    }

    /** Drops the local copy that was stored under [requestUuid]. */
    suspend fun clearPendingSave(requestUuid: String) {
        store.updateSlotRequest(gameId, deviceId, requestUuid)
    }

    /**
     * Sends the local copy [slot] as the next snapshot after the last one the server confirmed.
     * Success makes the sent content the server copy (state 0); a conflict keeps the local copy in
     * state 2 beside the server's (state 0) and reports both. Any other outcome leaves the table as
     * it is, so the waiting copy is sent again later.
     */
    suspend fun recoverZenvaDex(tag: String, slot: Slot, appConfig: AppConfig): BlobResult {
        val requestUuid = slot.requestUuid ?: SlotMapper.randomUuid()
        val lastSnapshotId = store.getLastSnapshotId(gameId, deviceId)
        Log.debug(tag, "saveSlot $gameId $deviceId $requestUuid $lastSnapshotId")
        val response = SlotRequest(
            deviceId,
            lastSnapshotId,
            slot.content!!,
            requestUuid,
            userAgent,
            gameId,
            appConfig,
        ).fetchSlots()
        return when (response.responseStatus) {
            SyncStatus.SUCCESS -> {
                store.updateSlotRequest(gameId, deviceId, requestUuid)
                store.saveSlot(SlotMapper.buildSlotFromResponse(gameId, response))
                createResult(SyncStatus.SUCCESS, deviceId, response.currentSnapshotId)
            }
            SyncStatus.CONFLICT -> {
                store.updateSlotRequest(gameId, deviceId, requestUuid)
                store.saveSlot(SlotMapper.buildSlotFromLocal(gameId, slot))
                store.saveSlot(SlotMapper.buildSlotFromResponse(gameId, response))
                val pair = SlotMapper.loadSlotTuple(gameId, deviceId, store)
                createResult(SyncStatus.CONFLICT, deviceId, response.currentSnapshotId, pair)
            }
            else -> createResult(response.responseStatus, deviceId, null, null, response.errorDescription)
        }
    }
}
