package zenvadex

import app.platform.BlobResult
import app.platform.ErrorResult
import zenvadex.log.ZenvaDexLogger
import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.StringTable12
import unnamed.StringTable9

class ResolveConflictLambda(private val `$adapter`: SlotConflictResolver) {
    suspend fun invoke(): ErrorResult {
        val adapter = `$adapter`
        val resolution = adapter.conflictResolution
        val profileGuid = adapter.gameId
        val separator = StringTable9.decode(129)
        val message = profileGuid + separator + adapter.deviceId + separator + adapter.guid + ", data: " + resolution.name
        val tag = StringTable12.decodeChunk3(11515)
        Log.debug(tag, message)
        // Failures from resolveSlot are not rethrown; the fallback from handleFailure is returned
        // in their place.
        val blob = try {
            adapter.resolveSlot()
        } catch (e: Exception) {
            handleFailure(adapter, e)
        }
        // Both paths must yield a ErrorResult; any other value, or null, makes this cast
        // throw.
        return blob as ErrorResult
    }

    // Starts background work for the slot, reports the error and builds the fallback result.
    private suspend fun handleFailure(adapter: SlotConflictResolver, e: Exception): BlobResult? {
        val guid = adapter.guid
        // slotStore must be a ZenvaDexLogger here, or this cast throws.
        val sessionId = (adapter.appConfig as ZenvaDexLogger).getSessionId()
        // Runs on the IO dispatcher and is not awaited, so it does not delay the fallback result.
        CoroutineScope(Dispatchers.IO).launch { adapter.clearPendingSave(guid) }
        val errorType = SlotMapper.classifyError(e)
        SlotMapper.reportError(e.message, errorType, sessionId, e)
        val b = adapter.createResult(errorType, adapter.deviceId, null, slotName = guid)
        return b
    }
}
