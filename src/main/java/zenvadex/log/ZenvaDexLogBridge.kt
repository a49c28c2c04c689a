/*
 * Records read, write and conflict-resolution traffic as analytics events. Each request helper
 * logs a ZenvaDexReadRequest or ZenvaDexWriteRequest with status sent directly through Logger.
 * Each response helper hands off to ZenvaDexLogger, which logs the matching event as received.
 * Every helper first casts the supplied AppConfig to ZenvaDexLogger and takes the session id or
 * the logging call from it. The resolution helpers reuse the write path, mapping KEEP_REMOTE to
 * resolveSlotRemote and any other resolution to resolveSlotLocal.
 */
package zenvadex.log

import zenvadex.SlotMapper
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.mobile.ZenvaDexReadRequest
import com.netflix.cl.model.event.discrete.game.mobile.ZenvaDexWriteRequest
import com.netflix.cl.model.game.ZenvaDexReadType
import com.netflix.cl.model.game.ZenvaDexRequestStatus
import com.netflix.cl.model.game.ZenvaDexWriteType
import com.netflix.games.storage.blobs.ConflictResolution
import unnamed.StringTable12
import unnamed.StringTable9

/**
 * The class declares no state, and every helper lives in the companion, so none of them needs an
 * instance.
 */
abstract class ZenvaDexLogBridge {
    companion object {
        /**
         * Request events log status sent. Response events go through ZenvaDexLogger and log
         * received.
         */
        fun logClWriteRequest(
            appConfig: AppConfig,
            writeType: ZenvaDexWriteType,
            locationId: String? = null,
            pcId: String?,
            data: ByteArray? = null
        ) {
            // Throws ClassCastException for any AppConfig that is not a ZenvaDexLogger, because
            // the session id comes from it.
            val cl = appConfig as ZenvaDexLogger
            // Sizes are sent as Doubles: encoded?.length is the encoded text's character count and
            // data?.size is the raw byte count, which is null when data is null.
            val encoded = SlotMapper.encodeBase64(data)
            // The third field comes from StringTable9 here, where the response path passes its
            // status string instead.
            Logger.logEvent(
                ZenvaDexWriteRequest(
                    pcId,
                    encoded?.length?.toDouble(),
                    StringTable9.decode(2425),
                    data?.size?.toDouble(),
                    ZenvaDexRequestStatus.sent,
                    writeType,
                    locationId,
                    cl.getSessionId()
                )
            )
        }

        /**
         * Here data is the already-encoded string. Its length and decoded size are measured in
         * ZenvaDexLogger.logWrite.
         */
        fun logClWriteResponse(
            appConfig: AppConfig,
            writeType: ZenvaDexWriteType,
            locationId: String? = null,
            pcId: String?,
            status: String,
            data: String? = null
        ) {
            // This cast fails in the same way as the request helpers' cast when appConfig is not a
            // ZenvaDexLogger.
            val cl = appConfig as ZenvaDexLogger
            cl.logWrite(writeType, locationId, pcId, status, data)
        }

        fun logClReadRequest(
            appConfig: AppConfig,
            readType: ZenvaDexReadType,
            locationId: String? = null,
            pcId: String? = null,
            data: ByteArray? = null
        ) {
            // Mirrors the write request, but builds a ZenvaDexReadRequest and takes its third
            // field from StringTable12 instead of StringTable9.
            val cl = appConfig as ZenvaDexLogger
            val encoded = SlotMapper.encodeBase64(data)
            Logger.logEvent(
                ZenvaDexReadRequest(
                    pcId,
                    encoded?.length?.toDouble(),
                    StringTable12.decode(2425),
                    data?.size?.toDouble(),
                    ZenvaDexRequestStatus.sent,
                    readType,
                    locationId,
                    cl.getSessionId()
                )
            )
        }

        fun logClReadResponse(
            appConfig: AppConfig,
            readType: ZenvaDexReadType,
            locationId: String? = null,
            pcId: String? = null,
            status: String,
            data: String? = null
        ) {
            // The status string becomes the third field of the event that ZenvaDexLogger logs as
            // received.
            val cl = appConfig as ZenvaDexLogger
            cl.logRead(readType, locationId, pcId, status, data)
        }

        fun logClResolveRequest(
            appConfig: AppConfig,
            resolution: ConflictResolution,
            locationId: String? = null,
            pcId: String? = null
        ) {
            // Data is passed as null, so the raw size field is null; for example, KEEP_REMOTE logs
            // a resolveSlotRemote write request with status sent.
            logClWriteRequest(
                appConfig,
                writeType = if (resolution == ConflictResolution.KEEP_REMOTE)
                    ZenvaDexWriteType.resolveSlotRemote
                else
                    ZenvaDexWriteType.resolveSlotLocal,
                locationId,
                pcId,
                data = null
            )
        }

        fun logClResolveResponse(
            appConfig: AppConfig,
            resolution: ConflictResolution,
            locationId: String? = null,
            pcId: String? = null,
            respCodeName: String,
            data: String? = null
        ) {
            // This skips logClWriteResponse and calls logWrite directly, using the same resolution
            // mapping as the request and passing respCodeName as the status.
            val cl = appConfig as ZenvaDexLogger
            val writeType = if (resolution == ConflictResolution.KEEP_REMOTE)
                ZenvaDexWriteType.resolveSlotRemote
            else
                ZenvaDexWriteType.resolveSlotLocal
            cl.logWrite(writeType, locationId, pcId, respCodeName, data)
        }
    }
}
