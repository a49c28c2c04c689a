/*
 * Builds the reply for a save-slot write from a status and an optional slot pair. The status is
 * resolved against the slot id, game id and current profile guid, logged as a saveSlot write
 * response, and carried in the returned ConflictResult. Without a pair only the status and
 * response id are returned; with one, the pair is also logged and mapped to conflict data.
 */
package zenvadex

import android.content.Context
import app.zenvadex.ZenvaDexStore
import app.zenvadex.SlotPair
import app.platform.BlobResult
import app.platform.ConflictResult
import app.platform.SyncStatus
import zenvadex.log.AppConfig
import zenvadex.log.ZenvaDexLogBridge
import com.netflix.cl.model.game.ZenvaDexWriteType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import unnamed.StringTable12
import unnamed.StringTable2

class SaveSlotOperation(
    gameId: String,
    requesterId: String,
    userAgent: UserAgent,
    val context: Context,
    store: ZenvaDexStore,
    val profileGuid: String,
    val appConfig: AppConfig,
    val slotName: String,
    val overwrite: Boolean
) : ActionCoroutine(gameId, requesterId, userAgent, store) {

    companion object {}

    override fun buildResult(
        slotId: String?,
        saveId: String?,
        responseId: String?,
        snapshotName: String?,
        status: SyncStatus,
        pair: SlotPair?
    ): BlobResult {
        val resolvedStatus = SlotMapper.resolveStatus(
            status,
            slotId,
            gameId,
            userAgent.currentProfileGuid
        )
        val writeType =
            ZenvaDexWriteType.saveSlot
        // The write log records the resolved status name, not the raw status passed in.
        ZenvaDexLogBridge.logClWriteResponse(
            appConfig,
            writeType,
            deviceId,
            saveId,
            resolvedStatus.name
        )
        if (pair == null) {
            Log.debug(
                StringTable12.resolveName(11534),
                "sendResponse: " + gameId + StringTable12.resolveKey(129) + slotId + StringTable12.resolveKey(129) + snapshotName + StringTable12.resolveKey(129) + resolvedStatus.name + StringTable12.resolveKey(129)
            )
            // Here responseId is passed as the error description and no conflict data is attached.
            return ConflictResult(resolvedStatus, errorDescription = responseId)
        } else {
            SlotMapper.logSlotTuple(
                StringTable2.resolveKey(11534),
                gameId,
                deviceId,
                snapshotName,
                resolvedStatus,
                pair
            )
            return ConflictResult(resolvedStatus, SlotMapper.toConflict(pair), responseId)
        }
    }
}
