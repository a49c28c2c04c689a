/*
 * Stateless helpers for a slot sync flow. Builders turn local data, server responses or new
 * requests into Slot records, and each builder uses its own state value. loadSlotTuple reads a
 * local and a remote slot from ZenvaDexStore, and toConflict turns that pair into a Conflict.
 * Other helpers map exceptions and profile checks to SyncStatus, build error responses, report
 * errors and handle Base64, checksums and ids. Timestamps are ISO-8601 strings, and the current
 * ClockUtils.getMonotonicTime() is used when one is missing.
 */
package zenvadex

import android.content.Context
import android.database.sqlite.SQLiteFullException
import app.zenvadex.ZenvaDexStore
import app.zenvadex.SlotKeyHolder
import app.zenvadex.SlotPair
import app.draveria.DraveRiaResponse
import app.platform.SyncStatus
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.game.ErrorType
import com.netflix.games.Error
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.storage.blobs.Base64BlobContainer
import com.netflix.games.storage.blobs.Conflict
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.ClockUtils
import com.netflix.mediaclient.util.ConnectivityUtils
import com.netflix.mediaclient.util.Iso8601Utils
import com.netflix.nfgsdk.internal.zenvadex.ZenvaDexException
import com.netflix.nfgsdk.internal.zenvadex.db.Slot
import java.time.Instant
import java.time.format.DateTimeParseException
import java.util.Base64
import java.util.UUID
import java.util.concurrent.CompletionException
import java.util.zip.CRC32
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogIota

object SlotMapper {
    /**
     * Copies every field unchanged except remoteTimestamp, which goes through toIso8601OrNow so
     * the local slot handed out always carries an ISO-8601 string.
     */
    private fun withNormalizedTime(slot: Slot): Slot = Slot(
        profileGuid = slot.profileGuid,
        slotId = slot.slotId,
        content = slot.content,
        state = slot.state,
        lastSnapshotId = slot.lastSnapshotId,
        requestUuid = slot.requestUuid,
        remoteTimestamp = toIso8601OrNow(slot.remoteTimestamp)
    )

    /**
     * Three cases. Null gives the current time, formatted. Text that Instant.parse accepts is
     * returned unchanged. Other text is read as epoch milliseconds, so "0" formats millisecond 0,
     * and text that is not a number, such as "abc", falls back to the current time.
     */
    private fun toIso8601OrNow(input: String?): String {
        if (input == null) {
            return Iso8601Utils.formatMillis(ClockUtils.getMonotonicTime())
        }
        try {
            // Parsed only to check the format; the parsed value is discarded.
            Instant.parse(input)
            return input
        } catch (e: DateTimeParseException) {
            val epochMs = input.toLongOrNull()
            return if (epochMs != null) {
                Iso8601Utils.formatMillis(epochMs)
            } else {
                Iso8601Utils.formatMillis(ClockUtils.getMonotonicTime())
            }
        }
    }

    /**
     * The remote blob comes first and the local one second. Both slots must be non-null, because
     * each !! throws NullPointerException; the safe call on the local timestamp does not stop the
     * throw on its content.
     */
    fun toConflict(slotTuple: SlotPair): Conflict = Conflict(
        Base64BlobContainer(
            slotTuple.remoteSlot!!.remoteTimestamp,
            slotTuple.remoteSlot!!.content
        ),
        Base64BlobContainer(
            slotTuple.localSlot?.remoteTimestamp,
            slotTuple.localSlot!!.content
        )
    )

    /**
     * Takes the caller's guid rather than the source slot's, sets state 2, the state loadSlotTuple
     * reads first as local, and drops the snapshot and request ids; a missing timestamp becomes
     * the current time.
     */
    fun buildSlotFromLocal(callerGuid: String, localSlot: Slot): Slot = Slot(
        profileGuid = callerGuid,
        slotId = localSlot.slotId,
        content = localSlot.content,
        state = 2,
        lastSnapshotId = null,
        requestUuid = null,
        remoteTimestamp = localSlot.remoteTimestamp ?: Iso8601Utils.formatMillis(ClockUtils.getMonotonicTime())
    )

    /**
     * Stored with state 0, the state loadSlotTuple reads back as the remote slot, and keeps the
     * server's snapshot id.
     */
    fun buildSlotFromResponse(callerGuid: String, response: DraveRiaResponse): Slot = Slot(
        profileGuid = callerGuid,
        slotId = response.slotId,
        content = response.base64String,
        state = 0,
        lastSnapshotId = response.currentSnapshotId,
        requestUuid = null,
        remoteTimestamp = response.remoteTimestamp
            ?: Iso8601Utils.formatMillis(ClockUtils.getMonotonicTime())
    )

    fun createSlot(
        profileGuid: String,
        slotId: String,
        reqUuid: String,
        localTimeStamp: Long? = null,
        base64Content: String? = null,
        reqSnapshotId: String? = null
    ): Slot {
        // localTimeStamp is in epoch milliseconds; when it is null, the current time is used
        // instead.
        val remoteTimestamp = localTimeStamp?.let { Iso8601Utils.formatMillis(it) }
            ?: Iso8601Utils.formatMillis(ClockUtils.getMonotonicTime())
        return Slot(
            profileGuid = profileGuid,
            slotId = slotId,
            content = base64Content,
            state = 3,
            lastSnapshotId = reqSnapshotId,
            requestUuid = reqUuid,
            remoteTimestamp = remoteTimestamp
        )
    }

    /**
     * Checks run in order, so a guid mismatch wins over a missing slot id: caller "a" with current
     * null gives PROFILE_MISMATCH even when slotId is null. The given status comes back only when
     * both checks pass.
     */
    fun resolveStatus(status: SyncStatus, slotId: String?, callerGuid: String, currentGuid: String?): SyncStatus = when {
        callerGuid != currentGuid -> SyncStatus.PROFILE_MISMATCH
        slotId == null -> SyncStatus.SLOT_NOT_FOUND
        else -> status
    }

    /**
     * Matches with is, so subclasses map the same way; any CompletionException gives INVALID_DATA
     * whatever its cause.
     */
    fun classifyError(exception: Throwable): SyncStatus = when (exception) {
        is SQLiteFullException -> SyncStatus.STORAGE_FULL
        is NumberFormatException -> SyncStatus.INVALID_DATA
        is CompletionException -> SyncStatus.INVALID_DATA
        else -> SyncStatus.UNKNOWN_ERROR
    }

    /**
     * Error responses never carry content or a snapshot id.
     */
    fun buildErrorResponse(slotId: String, requestUuid: String, status: SyncStatus, remoteTimeStamp: String?, errorMsg: String?): DraveRiaResponse = DraveRiaResponse(
        responseStatus = status,
        slotId = slotId,
        base64String = null,
        currentSnapshotId = null,
        errorDescription = errorMsg,
        requestUuid = requestUuid,
        remoteTimestamp = remoteTimeStamp
    )

    /**
     * logSlots runs only for a non-null guid, while summarizeSlots is called every time, with a
     * null guid passed through.
     */
    suspend fun clearSlots(callerGuid: String?, databaseManager: ZenvaDexStore) {
        if (callerGuid != null) {
            databaseManager.logSlots(callerGuid)
        }
        databaseManager.summarizeSlots(callerGuid)
    }

    /**
     * The local slot prefers the state 2 row and falls back to a row in any state from
     * SlotKeyHolder.supportedValues(); the remote slot is the state 0 row. Only the local slot
     * gets its timestamp normalized, and either side may be null.
     */
    suspend fun loadSlotTuple(callerGuid: String, reqSlotId: String, databaseManager: ZenvaDexStore): SlotPair {
        val local = databaseManager.getSlot(callerGuid, reqSlotId, 2)
            ?: databaseManager.getSlotsByStates(callerGuid, reqSlotId, SlotKeyHolder.supportedValues())
        val remote = databaseManager.getSlot(callerGuid, reqSlotId, 0)
        val normalizedLocal = local?.let { withNormalizedTime(it) }
        return SlotPair(localSlot = normalizedLocal, remoteSlot = remote)
    }

    fun randomUuid(): String = UUID.randomUUID().toString()

    /**
     * A null error or a null code gives "0".
     */
    fun errorCodeString(error: Error?): String = error?.code?.toString() ?: "0"

    /**
     * Computes CRC32 over the UTF-8 bytes of the Base64 text itself, not the decoded data; the
     * value is unsigned, so the decimal text lies between 0 and 4294967295.
     */
    fun crc32Checksum(base64Input: String): String {
        val crc = CRC32()
        crc.update(base64Input.toByteArray(Charsets.UTF_8))
        return crc.value.toString()
    }

    fun encodeBase64(data: ByteArray?): String? = data?.let { Base64.getEncoder().encodeToString(it) }

    /**
     * Null passes through; text that is not valid Base64 makes the decoder throw
     * IllegalArgumentException.
     */
    fun decodeBase64(base64String: String?): ByteArray? = base64String?.let { Base64.getDecoder().decode(it) }

    /**
     * Logs the exception locally, then sends an ErrorOccurred event whose stack trace comes from a
     * new ZenvaDexException wrapping the original; a null message falls back to the status name.
     */
    fun reportError(errorMsg: String?, status: SyncStatus, sessionId: String?, exception: Throwable) {
        Log.errorMessage(StringCatalogIota.resolveKey(11602), exception.toString())
        exception.printStackTrace()
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.zenvaDex,
                ErrorDetails(
                    status.name,
                    status.code.toString(),
                    null,
                    Log.getStackTrace(ZenvaDexException(errorMsg ?: status.name, exception)),
                    null
                ),
                sessionId
            )
        )
    }

    /**
     * Logs only the first 10 characters of each slot's content, or null when that side or its
     * content is missing.
     */
    fun logSlotTuple(tag: String, profileGuid: String, reqSlotId: String, reqUuid: String?, status: SyncStatus, slotTuple: SlotPair) {
        val localPreview = slotTuple.localSlot?.content?.take(10)
        Log.debug(
            tag,
            "slotTuple(local)  $profileGuid${StringCatalogAlpha.resolve(129)}$reqSlotId${StringCatalogAlpha.resolve(129)}$reqUuid${StringCatalogAlpha.resolve(129)}${status.name}, data: $localPreview"
        )
        val remotePreview = slotTuple.remoteSlot?.content?.take(10)
        Log.debug(
            tag,
            "slotTuple(remote) $profileGuid${StringCatalogAlpha.resolve(129)}$reqSlotId${StringCatalogAlpha.resolve(129)}$reqUuid, status: ${status.name}, data: $remotePreview"
        )
    }

    fun isOffline(context: Context): Boolean = !ConnectivityUtils.isConnected(context)

    fun isUnknownError(response: SyncStatus): Boolean = response == SyncStatus.UNKNOWN_ERROR

    fun isSuccess(response: SyncStatus): Boolean = response == SyncStatus.SUCCESS

    /**
     * A null error or code gives "OK"; otherwise the text is looked up from the code.
     */
    fun errorMessage(error: Error?): String = error?.code?.let { ErrorCodes.getErrorString(it) } ?: "OK"
}
