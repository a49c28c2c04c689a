/*
 * Builds a save-slot mutation from the constructor values, sends it through the user agent's
 * GraphQL repository, and maps the typed result into a DraveRiaResponse. fetchSlots is the entry
 * point, and mapResult picks a branch from the response's typename. Both the catch path and the
 * payload-free outcomes go through createResult. Only the constructor values are held, so repeated
 * calls start from the same inputs.
 */
package app.draveria

import app.ngp.NgpProgressSaveSlot
import app.ngp.NgpProgressSaveSlotMutation
import app.graphql.schema.FailureObjectType
import app.graphql.schema.ValidationErrorObjectType
import app.graphql.schema.SaveSlotSuccessObjectType
import app.graphql.schema.ObjectTypeWithOneInterfaceExtra
import app.graphql.schema.ObjectTypeWithOneInterfaceTenth
import app.graphql.schema.SingleInterfaceObjectType2
import app.platform.SyncStatus
import zenvadex.SlotMapper
import zenvadex.log.AppConfig
import zenvadex.log.ZenvaDexLogger
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Sends one save-slot mutation for slotId and turns every outcome, including exceptions, into a
 * DraveRiaResponse.
 */
class SlotRequest(
    val accountId: String,
    val profileId: String?,
    val locale: String,
    val deviceType: String,
    val userAgent: UserAgent,
    val slotId: String,
    val config: AppConfig
) {

    suspend fun fetchSlots(): DraveRiaResponse {
        return try {
            // The checksum is computed over the same value that is sent as base64Data, so changing
            // one argument without the other would send a crc that no longer matches the data.
            val mutation = NgpProgressSaveSlotMutation(
                slotName = accountId,
                snapShotId = profileId,
                base64Data = locale,
                crc = SlotMapper.crc32Checksum(locale)
            )

            // Any exception thrown by this suspending call is handled by the catch below.
            val response = userAgent.graphQLRepository.mutate(
                mutation = mutation,
                profileGuid = slotId,
                requestUserTokens = false,
                requestUuid = deviceType
            )

            // A null data object or a missing ngpProgress_saveSlot field passes null, which
            // mapResult reports as UNKNOWN.
            mapResult(response.data?.ngpProgress_saveSlot)
        } catch (e: Exception) {
            val errorStatus = SlotMapper.classifyError(e)
            // The cast requires config to be a ZenvaDexLogger; otherwise a ClassCastException
            // escapes this catch.
            SlotMapper.reportError(
                e.message,
                errorStatus,
                (config as ZenvaDexLogger).getSessionId(),
                e
            )
            // The exception message, which may be null, becomes the error description next to the
            // classified status.
            createResult(errorStatus, e.message)
        }
    }

    fun mapResult(result: NgpProgressSaveSlot?): DraveRiaResponse {
        if (result == null) return createResult(SyncStatus.UNKNOWN, null)

        // The branch is chosen by comparing the GraphQL typename string with each schema type's
        // name. A typename with no matching branch falls through to UNKNOWN.
        return when (result.typename) {
            SaveSlotSuccessObjectType.objectType.name -> {
                val progressData = result.onNGPProgress_SaveSlotSuccess
                // On success, base64String echoes the locally sent value. The snapshot id and
                // timestamp come from the server's new current snapshot, and any null link in that
                // chain leaves the field null.
                DraveRiaResponse(
                    responseStatus = SyncStatus.SUCCESS,
                    slotId = accountId,
                    currentSnapshotId = progressData?.m?.currentSnapshot?.snapshotLite?.id,
                    base64String = locale,
                    errorDescription = null,
                    requestUuid = deviceType,
                    remoteTimestamp = progressData?.m?.currentSnapshot?.snapshotLite?.createTimestamp?.toString()
                )
            }
            
            ObjectTypeWithOneInterfaceExtra.type.name -> {
                val conflictData = result.onNGPProgress_SlotConflictError
                // On conflict, the id, data and timestamp all come from the server's current
                // snapshot, so the caller receives the remote copy to reconcile against.
                DraveRiaResponse(
                    responseStatus = SyncStatus.CONFLICT,
                    slotId = accountId,
                    currentSnapshotId = conflictData?.currentSnapshot?.snapshot?.snapshotId,
                    base64String = conflictData?.currentSnapshot?.snapshot?.directDownload?.base64Data,
                    errorDescription = null,
                    requestUuid = deviceType,
                    remoteTimestamp = conflictData?.currentSnapshot?.snapshot?.createTimestamp?.toString()
                )
            }
            
            // These outcomes carry no payload, so only a status is recorded.
            ObjectTypeWithOneInterfaceTenth.type.name -> createResult(SyncStatus.NOT_FOUND, null)
            FailureObjectType.type.name -> createResult(SyncStatus.FAILURE, null)
            SingleInterfaceObjectType2.objectType.name -> createResult(SyncStatus.TIMEOUT, null)
            
            ValidationErrorObjectType.type.name -> {
                val errorData = result.onNGPProgress_ValidationError
                // Only validation errors forward a server-provided description.
                createResult(SyncStatus.ERROR_VALIDATION, errorData?.description)
            }
            
            else -> createResult(SyncStatus.UNKNOWN, null)
        }
    }

    /**
     * Every outcome without a snapshot uses this path. remoteTimeStamp is always null here, and
     * the ids echo accountId and deviceType, as in the two snapshot branches.
     */
    fun createResult(status: SyncStatus, message: String?): DraveRiaResponse {
        return SlotMapper.buildErrorResponse(
            slotId = accountId,
            requestUuid = deviceType,
            status = status,
            remoteTimeStamp = null,
            errorMsg = message
        )
    }
}
