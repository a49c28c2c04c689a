/*
 * Builds a slot from the owner's game, device, slot name and profile guid, stores it, and returns
 * a ConflictResult. Outside test mode and without overwrite, it syncs the slot with false and lets
 * the owner's recoverZenvaDex produce the result. Otherwise it syncs with true and builds a
 * SUCCESS result directly. Any exception starts a clearPendingSave for the slot name, then
 * classifies and reports the error, and returns a result with that status.
 */
package zenvadex

import app.platform.ConflictResult
import app.platform.SyncStatus
import zenvadex.log.ZenvaDexLogger
import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed._u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6
import unnamed._u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc

// Suspend lambda of SaveSlotOperation that stores the slot and builds the save result
internal class SaveSlotLambda(private val owner: SaveSlotOperation) {
    suspend fun invoke(ctx: CoroutineScope): ConflictResult {
        val separator = _u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc.`_۱ۉ۹ۋۉۧے`(129)
        val tag = _u6dcu6c2u6e2u6c9u6d7u6c2u6c6u6f3u6c4u6e6.`_ۡ۳ێ_ېۂ۴`(11534)
        try {
            val createSlot = SlotMapper.createSlot(owner.gameId, owner.deviceId, owner.slotName, null, owner.profileGuid, null)
            // Overwrite set always skips recovery, whatever the test mode; recovery runs only when
            // both checks are false.
            if (!ConflictTimeouts.isCallistoTestMode(owner.context) && !owner.overwrite) {
                owner.syncSlot(createSlot, false)
                val result = owner.recoverZenvaDex(tag, createSlot, owner.appConfig)
                // The slots are cleared only after the result exists, so recovery still sees them.
                SlotMapper.clearSlots(owner.gameId, owner.store)
                return result as ConflictResult
            }
            if (owner.overwrite) {
                Log.debug(tag, "skipping network!! request " + owner.gameId + separator + owner.deviceId + separator + owner.slotName)
            }
            owner.syncSlot(createSlot, true)
            val result = owner.createResult(SyncStatus.SUCCESS, owner.deviceId, null) as ConflictResult
            SlotMapper.clearSlots(owner.gameId, owner.store)
            return result
        } catch (e: Exception) {
            val slotName = owner.slotName
            // appConfig must be a ZenvaDexLogger on this path.
            val sessionId = (owner.appConfig as ZenvaDexLogger).getSessionId()
            // The job runs in a new IO scope and is not awaited, so the error result returns
            // before the pending save is cleared; the slot name was read beforehand for this
            // reason.
            CoroutineScope(Dispatchers.IO).launch {
                owner.clearPendingSave(slotName)
            }
            val status = SlotMapper.classifyError(e)
            SlotMapper.reportError(e.message, status, sessionId, e)
            return owner.createResult(status, owner.deviceId, null, slotName = slotName) as ConflictResult
        }
    }
}
