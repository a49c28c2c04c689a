package zenvadex

import android.content.Context
import app.zenvadex.ZenvaDexStore
import app.zenvadex.SlotPair
import app.draveria.SlotDataSource
import app.platform.ReadResult
import app.platform.SyncStatus
import zenvadex.log.AppConfig
import zenvadex.log.ZenvaDexLogger
import com.netflix.cl.model.game.ZenvaDexReadType
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import unnamed.StringCatalogEpsilon
import unnamed.StringPoolGamma

/**
 * Runs the slot request for a game and profile, keeps the stored slot state in
 * [remoteStorage] up to date and builds the [ReadResult] of a read.
 */
class ZenvaDexRepository(
    val profileGuid: String,
    val gameId: String,
    val userAgent: UserAgent,
    val context: Context,
    val remoteStorage: ZenvaDexStore,
    val eventLogger: AppConfig,
    val clientId: String,
) {
    /**
     * Runs the slot request, stores the returned slot or clears the slot state,
     * then builds the read result and clears the slots.
     */
    internal suspend fun syncSuspending(): ReadResult {
        // Run the slot request through the data source.
        val writeOperation = SlotDataSource(gameId, userAgent, clientId, eventLogger)
        val writeResult = writeOperation.draveRia()

        // Stored state changes only for a success status (an error response carries no body). A
        // body replaces the slot and no body clears the slot state.
        if (SlotMapper.isSuccess(writeResult.responseStatus)) {
            val content = writeResult.base64String
            if (content != null) {
                // Store the slot built from the response so later reads can compare.
                val slot = SlotMapper.buildSlotFromResponse(profileGuid, writeResult)
                remoteStorage.saveSlot(slot)
            } else {
                remoteStorage.clearSlotState(profileGuid, gameId)
            }
        }

        val result = fetchReadResult(writeResult.responseStatus, writeResult.errorDescription)
        SlotMapper.clearSlots(profileGuid, remoteStorage)
        return result
    }

    /**
     * Loads the local and remote slots, derives the status reported for the read
     * from them and builds the [ReadResult].
     */
    internal suspend fun fetchReadResult(
        status: SyncStatus,
        errorDescription: String?
    ): ReadResult {
        val slotTuple = SlotMapper.loadSlotTuple(profileGuid, gameId, remoteStorage)
        val localSlot = slotTuple.localSlot
        val remoteSlot = slotTuple.remoteSlot
        // Example: online, both slots present, isSuccess(status) true and local content set gives
        // CONFLICT here, then SUCCESS below.
        var effectiveStatus = if (localSlot != null && remoteSlot != null) {
            val isOffline = SlotMapper.isOffline(context)
            val isLocalTerminal = isOffline && localSlot.state == 1

            // Both slots present: the given status only holds for an offline
            // local slot in state 1, otherwise the slots conflict.
            if (isLocalTerminal) status else SyncStatus.CONFLICT
        } else {
            status
        }

        // Offline with no slots gives EMPTY. The success override below needs a slot, so it cannot
        // undo this.
        if (SlotMapper.isOffline(context) &&
                localSlot == null &&
                remoteSlot == null) {
            effectiveStatus = SyncStatus.EMPTY
        }

        // A local slot without content wins over every earlier rule and reports EMPTY.
        if (localSlot != null && localSlot.content == null) {
            effectiveStatus = SyncStatus.EMPTY
        } else if (SlotMapper.isSuccess(status) &&
                (localSlot != null || remoteSlot != null)) {
            effectiveStatus = SyncStatus.SUCCESS
        }
        Log.debug(
            StringCatalogEpsilon.decode(11458),
            "getReadResponseStatus: code: $effectiveStatus," +
                " slotTuple.local: ${localSlot != null}," +
                " slotTuple.remote: ${remoteSlot != null}"
        )
        return buildReadResult(effectiveStatus, slotTuple, errorDescription)
    }

    /**
     * Resolves which slots a read returns, logs and reports the read, and builds
     * the [ReadResult]: a conflict when both slots remain, else the blob of the
     * chosen slot.
     */
    internal fun buildReadResult(
        status: SyncStatus,
        slotTuple: SlotPair,
        errorDescription: String?
    ): ReadResult {
        var effectiveStatus = status
        var effectiveSlotTuple = slotTuple
        
        // Validate profile GUID is current
        if (profileGuid != userAgent.currentProfileGuid) {
            effectiveStatus = SyncStatus.PROFILE_MISMATCH
            effectiveSlotTuple = SlotPair(null, null)
        } else if (SlotMapper.isOffline(context)) {
            // Offline with a remote slot: keep only a local slot in state 1
            val localSlot = slotTuple.localSlot
            // Dropping the remote slot makes this an offline single-slot read, returned as a blob
            // rather than a conflict.
            if (slotTuple.remoteSlot != null && localSlot != null && localSlot.state == 1) {
                effectiveSlotTuple = SlotPair(localSlot, null)
            }
        }
        
        // log the read event
        SlotMapper.logSlotTuple(
            StringPoolGamma.unpack(11458),
            profileGuid, gameId, clientId, effectiveStatus, effectiveSlotTuple
        )
        
        // report the read to the logger
        (eventLogger as ZenvaDexLogger).logRead(
            ZenvaDexReadType.readId,
            gameId,
            effectiveSlotTuple.remoteSlot?.lastSnapshotId ?: effectiveSlotTuple.localSlot?.lastSnapshotId,
            effectiveStatus.name,
            effectiveSlotTuple.remoteSlot?.content ?: effectiveSlotTuple.localSlot?.content
        )
        
        // Build result based on conflict state
        return if (effectiveSlotTuple.localSlot != null && effectiveSlotTuple.remoteSlot != null) {
            // Have both slots - return conflict
            ReadResult(
                Base64BlobContainer(null, null),
                effectiveStatus,
                SlotMapper.toConflict(effectiveSlotTuple),
                errorDescription
            )
        } else {
            // Have one or no slot - return blob
            val resultSlot = effectiveSlotTuple.localSlot?.takeIf { !it.isTerminalState } ?: effectiveSlotTuple.remoteSlot
            ReadResult(
                Base64BlobContainer(
                    resultSlot?.remoteTimestamp,
                    resultSlot?.content
                ),
                effectiveStatus,
                null,
                errorDescription
            )
        }
    }

    companion object {
        const val ZERO = 0
    }
}
