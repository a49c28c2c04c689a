/*
 * Implements AppConfig by turning responses and sync errors into analytics events, each tagged
 * with the id of the player session it was built with. logRead and logWrite log received
 * responses, measuring the payload both as encoded text and as decoded bytes. logError logs an
 * ErrorOccurred event that carries a stack trace.
 */
package zenvadex.log

import zenvadex.SlotMapper
import app.gamesession.GameAccessAgent
import app.gamesession.GamePlayerSession
import app.platform.SyncStatus
import com.netflix.cl.Logger
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.discrete.game.mobile.ZenvaDexReadRequest
import com.netflix.cl.model.event.discrete.game.mobile.ZenvaDexWriteRequest
import com.netflix.cl.model.game.ZenvaDexReadType
import com.netflix.cl.model.game.ZenvaDexRequestStatus
import com.netflix.cl.model.game.ZenvaDexWriteType
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.nfgsdk.internal.zenvadex.ZenvaDexException

class ZenvaDexLogger(session: GamePlayerSession?) : AppConfig {
    @JvmField
    val session: GameAccessAgent? = session

    /**
     * The field is only ever assigned the GamePlayerSession constructor argument, so the cast back
     * succeeds, and a null session gives a null id.
     */
    override fun getSessionId(): String? = session?.let { s -> (s as GamePlayerSession).getSessionId() }

    override fun logRead(
        requestType: ZenvaDexReadType,
        locationId: String?,
        pcId: String?,
        status: String,
        data: String?
    ) {
        // data?.length counts the encoded characters and decoded?.size counts the bytes they
        // decode to; the first is null when data is null.
        val decoded = SlotMapper.decodeBase64(data)
        Logger.logEvent(
            ZenvaDexReadRequest(
                pcId,
                data?.length?.toDouble(),
                status,
                decoded?.size?.toDouble(),
                ZenvaDexRequestStatus.received,
                requestType,
                locationId,
                getSessionId()
            )
        )
    }

    override fun logWrite(
        requestType: ZenvaDexWriteType,
        locationId: String?,
        pcId: String?,
        status: String,
        data: String?
    ) {
        // This matches logRead step for step, but builds a ZenvaDexWriteRequest for both write and
        // resolve types.
        val decoded = SlotMapper.decodeBase64(data)
        Logger.logEvent(
            ZenvaDexWriteRequest(
                pcId,
                data?.length?.toDouble(),
                status,
                decoded?.size?.toDouble(),
                ZenvaDexRequestStatus.received,
                requestType,
                locationId,
                getSessionId()
            )
        )
    }

    /**
     * The error is wrapped in ZenvaDexException so the logged stack trace starts at a cloud-save
     * frame. When the error has no message, the status name is used instead.
     */
    override fun logError(errorType: SyncStatus, error: Exception) {
        // The status name and its numeric code, as a string, fill the first two details fields.
        Logger.logEvent(
            ErrorOccurred(
                null,
                ErrorType.zenvaDex,
                ErrorDetails(
                    errorType.name,
                    errorType.code.toString(),
                    null,
                    Log.getStackTrace(
                        ZenvaDexException(
                            error.message ?: errorType.name,
                            error
                        )
                    ),
                    null
                ),
                getSessionId()
            )
        )
    }
}
