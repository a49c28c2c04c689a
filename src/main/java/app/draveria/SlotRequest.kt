package app.draveria

import app.ngp.NgpProgressSaveSlot
import app.ngp.NgpProgressSaveSlotMutation
import app.ngp.SaveProgressData
import app.graphql.schema.FailureObjectType
import app.graphql.schema.ValidationErrorObjectType
import app.graphql.schema.SaveSlotSuccessObjectType
import app.graphql.schema.ObjectTypeWithOneInterfaceExtra
import app.graphql.schema.ObjectTypeWithOneInterfaceTenth
import app.graphql.schema.SingleInterfaceObjectType2
import app.platform.SyncStatus
import zenvadex.ApplicationHolder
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
            val mutation = NgpProgressSaveSlotMutation(
                accountId = accountId,
                profileId = profileId,
                locale = locale,
                snapshotCompressedBase64Checksum = ApplicationHolder.crc32Checksum(locale)
            )

            val response = userAgent.graphQLRepository.mutate(
                operation = mutation,
                ffsUrlUsage = null,
                clientId = slotId,
                slotLease = false,
                userId = deviceType
            )

            // A null payload or a missing saveSlot is mapped to UNKNOWN in mapResult.
            val data = response.data as SaveProgressData?
            mapResult(data?.saveSlot)
        } catch (e: Exception) {
            val errorStatus = ApplicationHolder.classifyError(e)
            // The cast requires config to be a ZenvaDexLogger; otherwise a ClassCastException
            // escapes this catch.
            ApplicationHolder.reportError(
                e.message,
                errorStatus,
                (config as ZenvaDexLogger).sessionId,
                e
            )
            // The status comes from classifyError, so each kind of thrown exception maps to its
            // own SyncStatus.
            createResult(errorStatus, e.message)
        }
    }

    fun mapResult(result: NgpProgressSaveSlot?): DraveRiaResponse {
        if (result == null) return createResult(SyncStatus.UNKNOWN, null)

        // Dispatches on the GraphQL typename; only the success and conflict branches carry
        // snapshot fields.
        return when (result.typename) {
            SaveSlotSuccessObjectType.objectType.name -> {
                val progressData = result.onNGPProgress_SaveSlotSuccess
                DraveRiaResponse(
                    responseStatus = SyncStatus.SUCCESS,
                    accountId = accountId,
                    snapshotId = progressData?.slot?.currentSnapshot?.snapshotLite?.id,
                    snapshotDataBase64 = locale,
                    slotIds = null,
                    userId = deviceType,
                    createTime = progressData?.slot?.currentSnapshot?.snapshotLite?.createTimestamp.toString()
                )
            }
            
            ObjectTypeWithOneInterfaceExtra.type.name -> {
                // A conflict returns the server's current snapshot, including its inline base64
                // data, so the caller gets the server's copy.
                val conflictData = result.onNGPProgress_SlotConflictError
                DraveRiaResponse(
                    responseStatus = SyncStatus.CONFLICT,
                    accountId = accountId,
                    snapshotId = conflictData?.currentSnapshot?.snapshot?.snapshotId,
                    snapshotDataBase64 = conflictData?.currentSnapshot?.snapshot?.directDownload?.base64Data,
                    slotIds = null,
                    userId = deviceType,
                    createTime = conflictData?.currentSnapshot?.snapshot?.createTimestamp?.toString()
                )
            }
            
            // These outcomes carry no message and no snapshot.
            ObjectTypeWithOneInterfaceTenth.type.name -> createResult(SyncStatus.NOT_FOUND, null)
            FailureObjectType.type.name -> createResult(SyncStatus.FAILURE, null)
            SingleInterfaceObjectType2.objectType.name -> createResult(SyncStatus.TIMEOUT, null)
            
            // Only validation errors pass the server's description on as the message.
            ValidationErrorObjectType.type.name -> {
                val errorData = result.onNGPProgress_ValidationError
                createResult(SyncStatus.ERROR_VALIDATION, errorData?.description)
            }
            
            else -> createResult(SyncStatus.UNKNOWN, null)
        }
    }

    /**
     * Error responses always have null slotIds; accountId and deviceType come from this request.
     */
    fun createResult(status: SyncStatus, message: String?): DraveRiaResponse {
        return ApplicationHolder.buildErrorResponse(
            accountId = accountId,
            deviceType = deviceType,
            status = status,
            slotIds = null,
            errorMessage = message
        )
    }
}
