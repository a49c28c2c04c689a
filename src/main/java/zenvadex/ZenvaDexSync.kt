/*
 * Runs one slot sync against a remote source and turns the outcome into a DeleteResult.
 * performSync builds a slot from the stored snapshot id and saves it through applyUpdate. When
 * offline it returns SUCCESS at once; otherwise fetchSlotData calls the remote source and
 * processAction maps the response status onto store changes. Every result, from any of these
 * paths, is built by buildResponse, which also logs a write event. All store calls are keyed by
 * gameId and deviceId, and the slot is saved before the remote call is made.
 */
package zenvadex

import android.content.Context
import com.netflix.cl.model.game.ZenvaDexWriteType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.nfgsdk.internal.zenvadex.db.Slot
import zenvadex.log.AppConfig
import zenvadex.log.ZenvaDexLogBridge
import app.draveria.DraveRiaDataSource
import app.draveria.DraveRiaResponse
import app.platform.DeleteResult
import app.platform.SyncStatus
import app.zenvadex.ZenvaDexStore
import app.zenvadex.SlotPair
import unnamed.StringCatalogZeta
import unnamed.StringPoolEpsilon
import unnamed.StringPoolEta
import unnamed.StringPoolZeta
import unnamed.StringTable5
import unnamed.StringTable7

class ZenvaDexSync(
    val gameId: String,
    val deviceId: String,
    val userAgent: UserAgent,
    val context: Context,
    val storage: ZenvaDexStore,
    val eventSink: AppConfig,
    val userId: String
) {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    suspend fun performSync(): DeleteResult {
        val sdk = SlotMapper

        val snapshotId = storage.getLastSnapshotId(gameId, deviceId)
        // The ids are passed in crossed roles: gameId as the profile guid, deviceId as the slot id
        // and userId as the request uuid. No content or timestamp is given.
        val slot = sdk.createSlot(
            profileGuid = gameId,
            slotId = deviceId,
            reqUuid = userId,
            localTimeStamp = null,
            base64Content = null,
            reqSnapshotId = snapshotId
        )

        val isOffline = sdk.isOffline(context)
        applyUpdate(slot, isOffline)

        // The offline result is built before clearSlots runs, so its logging sees the store before
        // clearing. No remote call is made on this path.
        if (isOffline) {
            val offlineResponse = buildResponse(SyncStatus.SUCCESS, deviceId)
            sdk.clearSlots(gameId, storage)
            return offlineResponse
        }

        return fetchSlotData(StringTable7.decodeChunk3(11447), slot)
    }

    fun buildResponse(
        status: SyncStatus,
        slotId: String,
        pair: SlotPair? = null,
        message: String? = null
    ): DeleteResult {
        val sdk = SlotMapper
        // The incoming status is passed through resolveStatus together with the current profile
        // guid, and only the resolved value is logged and returned.
        val finalStatus = sdk.resolveStatus(status, slotId, gameId, userAgent.currentProfileGuid)

        // This stays null when no pair is given, so the logged snapshot id is null for plain
        // responses.
        val loggedSnapshotId = pair?.remoteSlot?.lastSnapshotId
        ZenvaDexLogBridge.logClWriteResponse(eventSink, ZenvaDexWriteType.deleteSlot, deviceId, loggedSnapshotId, finalStatus.name)

        // Without a pair the result carries only the status and the message. With a pair, a
        // conflict derived from it is added as well.
        return if (pair == null) {
            val prefix = StringPoolEpsilon.resolveString(129)
            val info =
                "sendResponse: " + gameId + prefix +
                        deviceId + prefix +
                        userId + prefix +
                        finalStatus.name
            Log.debug(StringCatalogZeta.resolveKey(11447), info)
            DeleteResult(finalStatus, errorDescription = message)
        } else {
            sdk.logSlotTuple(StringPoolEta.resolveString(11447), gameId, deviceId, userId, finalStatus, pair)
            val conflict = sdk.toConflict(pair)
            DeleteResult(finalStatus, conflict, message)
        }
    }

    suspend fun applyUpdate(slot: Slot, isOffline: Boolean) {
        // The reset runs before the save. State is set to 1 only when offline; otherwise the slot
        // keeps whatever createSlot gave it.
        storage.resetSlotState(gameId, deviceId)
        if (isOffline) slot.state = 1
        storage.saveSlot(slot)
    }

    suspend fun fetchSlotData(tag: String, slot: Slot): DeleteResult {
        // The snapshot id is read again here rather than reused, so it reflects the store after
        // applyUpdate.
        val snapshotId = storage.getLastSnapshotId(gameId, deviceId)
        val builder = StringBuilder(StringTable5.decodeChunk3(11501)).append(gameId)
        val separator = StringPoolZeta.resolveString(129)
        val log1 = builder
            .append(separator)
            .append(slot.slotId).append(separator)
            .append(userId).append(separator)
            .append(snapshotId).toString()
        Log.debug(tag, log1)

        // This throws if the slot has no request uuid.
        val requestUuid = slot.requestUuid!!
        val source = DraveRiaDataSource(
            deviceId,
            snapshotId,
            requestUuid,
            userAgent,
            slot.profileGuid,
            eventSink
        )
        val response = source.draveRia()
        return processAction(slot, response)
    }

    suspend fun processAction(slot: Slot, response: DraveRiaResponse): DeleteResult {
        val sdk = SlotMapper
        val localCopy = storage.getSlotByRequestId(gameId, response.slotId, response.requestUuid)
        // This is true when the store holds a slot matching both the response's slot id and its
        // request uuid.
        val alreadySynced = localCopy != null

        // Success statuses return here and so skip the clearSlots call at the end.
        if (sdk.isSuccess(response.responseStatus)) {
            return buildResponse(response.responseStatus, response.slotId)
        }

        // Branches on the position of the status within SyncStatus
        val result = when (response.responseStatus.ordinal) {
            // Branch choice depends on the declaration order of SyncStatus. Ordinal 0 deletes the
            // slot and its state and reports SUCCESS.
            0 -> {
                storage.deleteSlotById(gameId, deviceId)
                storage.clearSlotState(gameId, deviceId)
                buildResponse(SyncStatus.SUCCESS, response.slotId)
            }
            1 -> {
                val incomingSlot = sdk.buildSlotFromResponse(gameId, response)
                storage.removeSlot(incomingSlot)
                // With no matching local copy the result is NOT_FOUND. Otherwise the request uuid
                // is recorded and a local-built slot is removed. The loaded pair is then returned
                // so it can become a conflict.
                if (!alreadySynced) {
                    buildResponse(SyncStatus.NOT_FOUND, response.slotId)
                } else {
                    storage.updateSlotRequest(gameId, deviceId, response.requestUuid)
                    val outgoingSlot = sdk.buildSlotFromLocal(gameId, slot)
                    storage.removeSlot(outgoingSlot)
                    val pair = sdk.loadSlotTuple(gameId, deviceId, storage)
                    buildResponse(response.responseStatus, deviceId, pair)
                }
            }
            3, 12 -> {
                if (alreadySynced) storage.updateSlotRequest(gameId, deviceId, response.requestUuid)
                // Ordinals 3 and 12 clear slot state and pass on the response's error description.
                storage.clearSlotState(gameId, deviceId)
                val errMsg = response.errorDescription
                buildResponse(response.responseStatus, response.slotId, null, errMsg)
            }
            else -> {
                if (alreadySynced) storage.updateSlotRequest(gameId, deviceId, response.requestUuid)
                buildResponse(response.responseStatus, deviceId)
            }
        }

        // This runs after every branch of the when above.
        sdk.clearSlots(gameId, storage)
        return result
    }
}
