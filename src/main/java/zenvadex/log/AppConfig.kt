package zenvadex.log

import app.platform.SyncStatus
import com.netflix.cl.model.game.ZenvaDexReadType
import com.netflix.cl.model.game.ZenvaDexWriteType

/**
 * Where the cloud-save code logs its reads, writes and errors; [ZenvaDexLogger] logs them as
 * client-logging events of the current game session.
 */
interface AppConfig {
    fun getSessionId(): String?

    fun logRead(requestType: ZenvaDexReadType, locationId: String?, pcId: String?, status: String, data: String? = null)

    fun logWrite(requestType: ZenvaDexWriteType, locationId: String?, pcId: String?, status: String, data: String? = null)

    fun logError(errorType: SyncStatus, error: Exception)
}
