/*
 * Sends a delete-slot mutation through the user agent's GraphQL repository and turns the outcome
 * into a DraveRiaResponse. draveRia builds the mutation, awaits the response and passes the union
 * payload to mapResponse, which picks a status from the payload's typename. errorResponse is the
 * shared path for every result other than success or conflict, including thrown exceptions. A
 * companion object also holds an XOR string routine with a lazily built, shared key table.
 */
package app.draveria

import app.graphql.schema.ObjectTypeBareFifth
import app.graphql.schema.ValidationErrorObjectType
import app.graphql.schema.ObjectTypeWithOneInterfaceExtra
import app.graphql.schema.SchemaObjectTypeM
import app.ngp.DeleteSlotData
import app.ngp.NgpProgressDeleteSlot
import app.ngp.ProgressDeleteSlotMutation
import app.platform.SyncStatus
import zenvadex.SlotMapper
import zenvadex.log.AppConfig
import com.netflix.mediaclient.service.user.UserAgent
import kotlin.coroutines.cancellation.CancellationException

/**
 * Deletes a slot through a GraphQL mutation and maps the union-typed result to a
 * DraveRiaResponse.
 */
class DraveRiaDataSource(
    val profileId: String,
    val slotId: String?,
    val snapshotId: String,
    val userAgent: UserAgent,
    val requestUuid: String,
    val config: AppConfig,
) {
    /**
     * Exceptions raised while building or sending the mutation are not rethrown, except
     * cancellation, which propagates. Each other exception is
     * classified, reported with the session id, and returned as an error response.
     */
    suspend fun draveRia(): DraveRiaResponse {
        return try {
            val operation = ProgressDeleteSlotMutation(
                slotName = profileId,
                snapShotId = slotId
            )
            val response = userAgent.graphQLRepository.mutate<DeleteSlotData>(
                mutation = operation,
                profileGuid = requestUuid,
                requestUuid = snapshotId
            )

            // A missing data object and a missing deleteSlot field both reach mapResponse as null
            // and become ERROR_UNKNOWN.
            mapResponse(response.data?.ngpProgress_deleteSlot)

        } catch (e: CancellationException) {
            // CancellationException is a subclass of Exception, so without this earlier catch the
            // next clause would swallow cancellation and return an error response instead.
            throw e
        } catch (e: Exception) {
            // The same classified status goes into the report and into the returned response, so
            // the two always agree.
            val status = SlotMapper.classifyError(e)
            SlotMapper.reportError(
                errorMsg = e.message,
                status = status,
                sessionId = config.getSessionId(),
                exception = e
            )

            return errorResponse(status, e.message)
        }
    }

    fun errorResponse(status: SyncStatus, message: String?): DraveRiaResponse {
        // Every error response carries profileId and snapshotId from this instance; only status
        // and message vary by caller.
        return SlotMapper.buildErrorResponse(profileId, snapshotId, status, null, message)
    }

    fun mapResponse(slot: NgpProgressDeleteSlot?): DraveRiaResponse {
        // For example, a payload whose typename equals SchemaObjectTypeM's type name yields
        // ERROR_NOT_FOUND with no message.
        return when (slot) {
            null -> errorResponse(SyncStatus.ERROR_UNKNOWN, null)

            else -> when (slot.typename) {
                ObjectTypeBareFifth.type.name -> {
                    val successData = slot.onNgpProgressDeleteSlotSuccess
                    // If the success fragment or its slotClientId is absent, slotId falls back to
                    // profileId; snapshotId is echoed back as requestUuid.
                    DraveRiaResponse(
                        responseStatus = SyncStatus.SUCCESS,
                        slotId = successData?.slotClientId ?: profileId,
                        currentSnapshotId = successData?.lastSnapshotId,
                        base64String = null,
                        errorDescription = null,
                        requestUuid = snapshotId,
                        remoteTimestamp = null,
                    )
                }

                ObjectTypeWithOneInterfaceExtra.type.name -> {
                    // On conflict the response carries the server's current snapshot id, its
                    // inline base64 data and its create timestamp as a string; any null link in
                    // that chain leaves the field null.
                    val conflictData = slot.onNgpProgressSlotConflictError?.currentSnapshot
                    DraveRiaResponse(
                        responseStatus = SyncStatus.CONFLICT,
                        slotId = profileId,
                        currentSnapshotId = conflictData?.snapshot?.snapshotId,
                        base64String = conflictData?.snapshot?.directDownload?.base64Data,
                        errorDescription = null,
                        requestUuid = snapshotId,
                        remoteTimestamp = conflictData?.snapshot?.createTimestamp?.toString(),
                    )
                }

                SchemaObjectTypeM.type.name -> errorResponse(SyncStatus.ERROR_NOT_FOUND, null)

                ValidationErrorObjectType.type.name -> {
                    // Only this branch forwards a server-provided message into the error response.
                    val description = slot.onNgpProgressValidationError?.description
                    errorResponse(SyncStatus.ERROR_VALIDATION, description)
                }

                else -> errorResponse(SyncStatus.ERROR_UNKNOWN, null)
            }
        }
    }

    companion object {
        // Lazily built key table; each character is XORed with the table entry at its index.
        var decodeTable: CharArray? = null
        fun decryptString(encoded: String): String {
            var se = decodeTable
            var seIdx = 3
            // The table is generated on the first call and stored, so later calls reuse it.
            if (se == null) {
                se = CharArray(0x7FFF)
                decodeTable = se
                for (i in 0 until 0x7FFF) {
                    // seIdx stays non-negative, so modulo 63 keeps every entry in 0..62, and each
                    // entry depends on the previous one and on the index.
                    seIdx = (seIdx + (seIdx xor i) + 76) % 63
                    se[i] = seIdx.toChar()
                }
            }
            val cData = CharArray(encoded.length)
            val ch = encoded.toCharArray()
            for (i in encoded.indices) {
                // Character i is XORed with table entry i, so an input longer than 0x7FFF
                // characters indexes past the table; because XOR is its own inverse, applying the
                // routine twice returns the original input.
                cData[i] = (se[i].code xor ch[i].code).toChar()
            }
            return String(cData)
        }
    }
}
