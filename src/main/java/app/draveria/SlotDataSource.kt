/*
 * Reads the stored slot for profileId with a GraphQL query and converts the answer into a
 * DraveRiaResponse. draveRia sends the query with requestUuid and passes the nullable payload to
 * mapResponse, which branches on __typename. Thrown exceptions are first classified and reported
 * through SlotMapper. Every non-success result comes from errorResponse, which tags it with
 * profileId and requestUuid.
 */
package app.draveria

import app.graphql.schema.ObjectTypeBareAlt2
import app.graphql.schema.ValidationErrorObjectType
import app.graphql.schema.SchemaObjectTypeM
import app.ngp.NgpProgressReadSlotQuery
import app.ngp.NgpProgressSlot
import app.ngp.ProgressQueryData
import app.platform.SyncStatus
import zenvadex.SlotMapper
import zenvadex.log.AppConfig
import com.netflix.mediaclient.service.user.UserAgent

/**
 * Reads the current slot for profileId through a GraphQL query and maps it to a
 * DraveRiaResponse.
 */
class SlotDataSource(
    val profileId: String,
    val userAgent: UserAgent,
    val requestUuid: String,
    val config: AppConfig,
) {
    suspend fun draveRia() : DraveRiaResponse {
        // The query is built before the try, so an exception from its construction is not caught
        // here and reaches the caller.
        val operation = NgpProgressReadSlotQuery(
            slotName = profileId,
        )
        return try {
            val response = userAgent.graphQLRepository.query<ProgressQueryData>(
                query = operation,
                requestUuid = requestUuid
            )

            // Both a missing data object and a missing ngpProgress_slot field arrive as null.
            mapResponse(response.data?.ngpProgress_slot)
        } catch (e: Exception) {
            val slotMapper = SlotMapper
            val status = slotMapper.classifyError(e)
            slotMapper.reportError(
                errorMsg = e.message,
                status = status,
                sessionId = config.getSessionId(),
                exception = e
            )

            // The classified status, not a fixed one, is returned, so callers can tell failure
            // kinds apart.
            return errorResponse(status, e.message)
        }

    }

    fun errorResponse(status: SyncStatus, message: String?) : DraveRiaResponse {
        return SlotMapper.buildErrorResponse(profileId, requestUuid, status, null, message)
    }

    fun mapResponse(slot: NgpProgressSlot?) : DraveRiaResponse {
        // A null slot counts as ERROR_UNKNOWN, not ERROR_NOT_FOUND; only the not-found typename
        // gives that.
        if (slot == null) {
            return errorResponse(SyncStatus.ERROR_UNKNOWN, null)
        }

        return when (slot.__typename) {
            // All snapshot fields use safe calls, so a slot without a current snapshot still gives
            // SUCCESS, with null id, data and timestamp.
            ObjectTypeBareAlt2.type.name -> DraveRiaResponse(
                responseStatus = SyncStatus.SUCCESS,
                slotId = profileId,
                currentSnapshotId = slot.onNGPProgress_Slot?.currentSnapshot?.snapshot?.snapshotId,
                base64String = slot.onNGPProgress_Slot?.currentSnapshot?.snapshot?.directDownload?.base64Data,
                errorDescription = null,
                requestUuid = requestUuid,
                remoteTimestamp = slot.onNGPProgress_Slot?.currentSnapshot?.snapshot?.createTimestamp?.toString(),
            )

            SchemaObjectTypeM.type.name -> errorResponse(SyncStatus.ERROR_NOT_FOUND, null)

            // Only the validation branch forwards server text as the error message.
            ValidationErrorObjectType.type.name -> errorResponse(SyncStatus.ERROR_VALIDATION, slot.onNGPProgress_ValidationError?.description)

            else -> errorResponse(SyncStatus.ERROR_UNKNOWN, null)

        }
    }
}
