/*
 * Adapts the BlobStoreApi interface onto a SessionManager: each public method wraps the caller's
 * Callback in an internal fun-interface callback, logs a request event, and then either answers at
 * once or hands the request to the manager. When the current profile GUID is null, the internal
 * callback runs synchronously with the manager's own status and nothing is launched; otherwise a
 * fresh request id is generated and the work goes to launchOperation (or listSlots for listing).
 * The companion functions turn each internal result into a NetflixResult, either data or an error
 * code with its description.
 */
package app.platform

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.ZenvaDexWriteRequest
import com.netflix.cl.model.game.ZenvaDexReadType
import com.netflix.cl.model.game.ZenvaDexRequestStatus
import com.netflix.cl.model.game.ZenvaDexWriteType
import com.netflix.games.Callback
import com.netflix.games.NetflixResult
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.BlobContainer
import com.netflix.games.storage.blobs.BlobStoreApi
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.games.storage.blobs.DeletePlayerBlobResult
import com.netflix.games.storage.blobs.ReadPlayerBlobResult
import com.netflix.games.storage.blobs.WritePlayerBlobResult

import zenvadex.ZenvaDexUtilsHolder
import zenvadex.log.ZenvaDexLogBridge
import app.alrenex.OperationType

import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

/**
 * The session field is a val assigned only from the constructor's SessionManager, so the casts
 * back to SessionManager in every method succeed.
 */
class ZenvaDexBlobStore(sessionManager: SessionManager) : BlobStoreApi {

    /**
     * JvmField exposes the session as a plain field to Java callers, with no getter.
     */
    @JvmField
    val session: SessionApi = sessionManager

    /**
     * Logs the deleteSlot request before the profile check, so a request is logged even when it is
     * answered immediately with manager.status.
     */
    override fun deletePlayerBlob(id: String, callback: Callback<DeletePlayerBlobResult>) {
        val internalCallback = DeleteCallback { result ->
            onDeleteResult(callback, result)
        }
        val manager = session as SessionManager
        ZenvaDexLogBridge.logClWriteRequest(manager.config, ZenvaDexWriteType.deleteSlot, id, null)
        val profileGuid = manager.userAgent?.currentProfileGuid
        if (profileGuid == null) {
            internalCallback.onResult(DeleteResult(manager.status))
            return
        }
        val requestId = ZenvaDexUtilsHolder.instance.generateRequestId()
        // A delete sends no payload, so the first argument is null; the slot id goes last.
        manager.manager.launchOperation(null, profileGuid, OperationType.DELETE, requestId, internalCallback, id)
    }

    /**
     * Unlike the other operations, listing calls listSlots directly and passes the manager's
     * zenvaDexStore rather than going through launchOperation.
     */
    override fun getPlayerBlobs(callback: Callback<List<String>>) {
        val internalCallback = ListCallback { result ->
            onListResult(callback, result)
        }
        val manager = session as SessionManager
        ZenvaDexLogBridge.logClReadRequest(manager.config, ZenvaDexReadType.getIds)
        val profileGuid = manager.userAgent?.currentProfileGuid
        if (profileGuid == null) {
            // With no profile, an empty slot list is reported; onListResult turns it into data
            // only if manager.status is SUCCESS.
            internalCallback.onResult(ListResult(emptyList(), manager.status))
            return
        }
        val requestId = ZenvaDexUtilsHolder.instance.generateRequestId()
        manager.manager.zenvaDexClient.listSlots(profileGuid, requestId, manager.zenvaDexStore, internalCallback)
    }

    override fun readPlayerBlob(id: String, callback: Callback<ReadPlayerBlobResult>) {
        val internalCallback = ReadCallback { result ->
            onReadResult(callback, result)
        }
        val manager = session as SessionManager
        ZenvaDexLogBridge.logClReadRequest(manager.config, ZenvaDexReadType.readId, id)
        val profileGuid = manager.userAgent?.currentProfileGuid
        if (profileGuid == null) {
            // A container with both fields null fills the non-null container parameter of
            // ReadResult when no read takes place.
            internalCallback.onResult(ReadResult(Base64BlobContainer(null, null), manager.status))
            return
        }
        val requestId = ZenvaDexUtilsHolder.instance.generateRequestId()
        manager.manager.launchOperation(null, profileGuid, OperationType.READ, requestId, internalCallback, id)
    }

    override fun resolveConflict(id: String, resolution: ConflictResolution, callback: Callback<Unit>) {
        val internalCallback = ResolveCallback { result ->
            onResolveResult(callback, result)
        }
        val manager = session as SessionManager
        ZenvaDexLogBridge.logClResolveRequest(manager.config, resolution, id)
        val profileGuid = manager.userAgent?.currentProfileGuid
        if (profileGuid == null) {
            internalCallback.onResult(ErrorResult(manager.status))
            return
        }
        val requestId = ZenvaDexUtilsHolder.instance.generateRequestId()
        // Only KEEP_REMOTE selects the remote resolution; every other ConflictResolution value
        // becomes RESOLVE_KEEP_LOCAL.
        val operation = if (resolution == ConflictResolution.KEEP_REMOTE) {
            OperationType.RESOLVE_KEEP_REMOTE
        } else {
            OperationType.RESOLVE_KEEP_LOCAL
        }
        manager.manager.launchOperation(null, profileGuid, operation, requestId, internalCallback, id)
    }

    /**
     * The write request event is logged with size figures before any check, so a write that fails
     * validation still appears in the log.
     */
    override fun writePlayerBlob(id: String, container: BlobContainer, callback: Callback<WritePlayerBlobResult>) {
        val internalCallback = ResultCallback { result ->
            onWriteResult(callback, result)
        }
        val manager = session as SessionManager
        val logBridge = manager.config
        val saveSlot = ZenvaDexWriteType.saveSlot
        val blob = container.blob
        val utils = ZenvaDexUtilsHolder.instance
        // Sizes of the encoded and raw blob are reported with the write request event
        val encodedForLog = utils.encode(blob)
        // A null blob or a null encoding leaves the matching size as null in the event instead of
        // failing.
        val encodedLength = encodedForLog?.length?.toDouble()
        val blobSize = blob?.size?.toDouble()
        val sessionId = logBridge.getSessionId()
        val request = ZenvaDexWriteRequest(
            null,
            encodedLength,
            u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.ۆۀۓ(2425),
            blobSize,
            ZenvaDexRequestStatus.sent,
            saveSlot,
            id,
            sessionId
        )
        Logger.logEvent(request)
        // The profile check comes before the encoding check, so with no profile the caller gets
        // manager.status even if the blob cannot be encoded.
        val profileGuid = manager.userAgent?.currentProfileGuid
        val encoded = utils.encode(container.blob)
        if (profileGuid == null) {
            internalCallback.onResult(ConflictResult(manager.status))
            return
        }
        if (encoded == null) {
            // A blob that cannot be encoded is reported as ERROR_VALIDATION and is never launched.
            internalCallback.onResult(ConflictResult(SyncStatus.ERROR_VALIDATION))
            return
        }
        val requestId = utils.generateRequestId()
        // The encoded string is the payload for WRITE, the only operation here that passes one.
        manager.manager.launchOperation(encoded, profileGuid, OperationType.WRITE, requestId, internalCallback, id)
    }

    companion object {
        /**
         * SUCCESS and CONFLICT both count as data, so a conflict reaches the caller inside
         * DeletePlayerBlobResult, not as an error; any other status, such as ERROR_VALIDATION,
         * becomes withError(status.code, errorDescription).
         */
        private fun onDeleteResult(callback: Callback<DeletePlayerBlobResult>, result: DeleteResult) {
            callback.onResult(
                if (result.status == SyncStatus.SUCCESS || result.status == SyncStatus.CONFLICT) {
                    NetflixResult.withData(DeletePlayerBlobResult(result.conflict))
                } else {
                    NetflixResult.withError(
                        result.status.code,
                        result.errorDescription
                    )
                }
            )
        }

        /**
         * Only SUCCESS yields data here; a CONFLICT status from listing would be reported as an
         * error.
         */
        private fun onListResult(callback: Callback<List<String>>, result: ListResult) {
            callback.onResult(
                if (result.status == SyncStatus.SUCCESS) {
                    NetflixResult.withData(result.slotIds)
                } else {
                    NetflixResult.withError(
                        result.status.code,
                        result.errorDescription
                    )
                }
            )
        }

        /**
         * On CONFLICT the caller receives both the container and the conflict, so it can look at
         * the data before calling resolveConflict.
         */
        private fun onReadResult(callback: Callback<ReadPlayerBlobResult>, result: ReadResult) {
            callback.onResult(
                if (result.status == SyncStatus.SUCCESS || result.status == SyncStatus.CONFLICT) {
                    NetflixResult.withData(
                        ReadPlayerBlobResult(
                            result.container,
                            result.conflict
                        )
                    )
                } else {
                    NetflixResult.withError(
                        result.status.code,
                        result.errorDescription
                    )
                }
            )
        }

        /**
         * The ErrorResult's conflict data is dropped; the caller learns only whether the status
         * was SUCCESS or CONFLICT, or gets the error code.
         */
        private fun onResolveResult(callback: Callback<Unit>, result: ErrorResult) {
            callback.onResult(
                if (result.status == SyncStatus.SUCCESS || result.status == SyncStatus.CONFLICT) {
                    // Resolution carries no payload, so success is reported with Unit.
                    NetflixResult.withData(Unit)
                } else {
                    NetflixResult.withError(
                        result.status.code,
                        result.errorDescription
                    )
                }
            )
        }

        /**
         * Mirrors onDeleteResult: for a write that comes back with CONFLICT, the conflict is
         * wrapped in WritePlayerBlobResult and delivered as data.
         */
        private fun onWriteResult(callback: Callback<WritePlayerBlobResult>, result: ConflictResult) {
            callback.onResult(
                if (result.status == SyncStatus.SUCCESS || result.status == SyncStatus.CONFLICT) {
                    NetflixResult.withData(WritePlayerBlobResult(result.conflict))
                } else {
                    NetflixResult.withError(
                        result.status.code,
                        result.errorDescription
                    )
                }
            )
        }
    }
}
