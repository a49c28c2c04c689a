/*
 * Picks one of four ways to settle a slot conflict. KEEP_REMOTE resets the slot state and pushes
 * the snapshot id of the state-0 slot. Otherwise fetchOrCreateSlot builds a state-3 slot, and a
 * missing one is pushed with a null id. In test mode the slot is synced with true and pushed.
 * Otherwise it is synced with false: a terminal slot is fetched through a new ZenvaDexSync, and
 * any other slot goes to recoverZenvaDex. buildResult maps every status through SlotMapper and
 * logs the response.
 */
package zenvadex

import android.content.Context
import app.zenvadex.ZenvaDexStore
import app.zenvadex.SlotPair
import app.zenvadex.SlotKeyHolder
import app.platform.BlobResult
import app.platform.ErrorResult
import app.platform.SyncStatus
import zenvadex.log.AppConfig
import zenvadex.log.ZenvaDexLogBridge
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.zenvadex.db.Slot
import unnamed._u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc
import unnamed._u6edu6cbu6c9_
import unnamed._u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0
import unnamed.u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8

/**
 * Settles a slot conflict with the chosen ConflictResolution and returns an ErrorResult; every
 * path except the terminal-state fetch clears the game's slots before returning.
 */
class SlotConflictResolver(
    gameId: String,
    deviceId: String,
    userAgent: UserAgent,
    val context: Context,
    store: ZenvaDexStore,
    val conflictResolution: ConflictResolution,
    val appConfig: AppConfig,
    val guid: String,
) : ActionCoroutine(gameId, deviceId, userAgent, store) {
    suspend fun resolveSlot(): BlobResult? {
        val tag = _u6d7u6cdu6fcu6e0u6cau6f8u6c1u6c7u6dc.`ۆۀۓ`(11515)
        val separator = _u6edu6cbu6c9_.`_ۡ۳ێ_ېۂ۴`(129)
        if (ConflictResolution.KEEP_REMOTE == conflictResolution) {
            // The reset runs before the state-0 read, so the pushed snapshot id is the one read
            // after the reset.
            store.resetSlotState(gameId, deviceId)
            return pushSlot(store.getSlot(gameId, deviceId, 0)?.lastSnapshotId)
        }
        val fetchOrCreateSlot = fetchOrCreateSlot() ?: return pushSlot(null)
        val isCallistoTestMode = ConflictTimeouts.isCallistoTestMode(context)
        if (isCallistoTestMode) {
            syncSlot(fetchOrCreateSlot, true)
            return pushSlot(fetchOrCreateSlot.lastSnapshotId)
        } else {
            // isCallistoTestMode is always false in this branch, so this sync passes false.
            syncSlot(fetchOrCreateSlot, isCallistoTestMode)
        }
        if (fetchOrCreateSlot.isTerminalState) {
            Log.debug(
                tag,
                u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8.`ہۡ۱ۨۥ`(11527) + gameId + separator + deviceId + separator + guid
            )
            // The slot's requestUuid is reused when present; a random one is used only when it is
            // null.
            val uuid = fetchOrCreateSlot.requestUuid ?: SlotMapper.randomUuid()
            val zenvaDexSync = ZenvaDexSync(gameId, deviceId, userAgent, context, store, appConfig, uuid)
            val fetchSlotData = zenvaDexSync.fetchSlotData(tag, fetchOrCreateSlot)
            Log.debug(
                tag,
                _u6f5u6f8u6c5u6e4u6d6u6dcu6e5u6ebu6f2u6d0.`یۄ۷۵۟ۓ_ے۪ۈۙ`(11528) + gameId + separator + deviceId + separator + guid + separator + fetchSlotData.status
            )
            // The status and error description come from the fetch, not from this slot.
            return createResult(fetchSlotData.status, deviceId, null, null, fetchSlotData.errorDescription)
        }
        val recoverZenvaDex = recoverZenvaDex(tag, fetchOrCreateSlot, appConfig)
        SlotMapper.clearSlots(gameId, store)
        return recoverZenvaDex as ErrorResult
    }

    /**
     * A state-2 slot wins over the conflict-state lookup; null only when both find nothing.
     */
    suspend fun fetchOrCreateSlot(): Slot? {
        // Falls back to the slots in the conflict states when none is in state 2
        val store = store.getSlot(gameId, deviceId, 2)
            ?: store.getSlotsByStates(gameId, deviceId, SlotKeyHolder.conflictStates())
            ?: return null
        // Only the content is copied; the new slot is always state 3 and carries this resolver's
        // guid.
        return Slot(gameId, deviceId, store.content, 3, null, guid, null)
    }

    /**
     * Every push reports SUCCESS, with s (possibly null) passed as the snapshot value.
     */
    suspend fun pushSlot(s: String?): ErrorResult {
        val pushSlot = createResult(SyncStatus.SUCCESS, deviceId, s) as ErrorResult
        SlotMapper.clearSlots(gameId, store)
        return pushSlot
    }

    override fun buildResult(
        slotName: String?,
        slotId: String?,
        s: String?,
        s2: String?,
        syncStatus: SyncStatus,
        recoverTask: SlotPair?
    ): BlobResult {
        // The status is resolved against the current profile guid, so it can differ from
        // syncStatus, and the logged name and returned status are that resolved value.
        val resolveStatus = SlotMapper.resolveStatus(syncStatus, slotName, gameId, userAgent.getCurrentProfileGuid())
        ZenvaDexLogBridge.logClResolveResponse(appConfig, conflictResolution, slotName, slotId, resolveStatus.name)
        return ErrorResult(resolveStatus, s)
    }
}
