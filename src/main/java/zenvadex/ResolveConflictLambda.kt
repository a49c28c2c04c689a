package zenvadex

import app.platform.BlobResult
import app.platform.ResolveConflictResult
import zenvadex.log.ZenvaDexLogger
import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.StringTable12
import unnamed.StringTable9

class ResolveConflictLambda(private val `$adapter`: ObjectAdapter2) {
    suspend fun invoke(): ResolveConflictResult {
        val adapter = `$adapter`
        val resolution = adapter.conflictResolution
        val profileGuid = adapter.profileGuid
        val separator = StringTable9.decode(129)
        val message = profileGuid + separator + adapter.owner + separator + adapter.guid + ", data: " + resolution.name
        val tag = StringTable12.decodeChunk3(11515)
        Log.debug(tag, message)
        // Failures from resolveSlot are not rethrown; the fallback from handleFailure is returned
        // in their place.
        val blob = try {
            adapter.resolveSlot()
        } catch (e: Exception) {
            handleFailure(adapter, e)
        }
        // Both paths must yield a ResolveConflictResult; any other value, or null, makes this cast
        // throw.
        return blob as ResolveConflictResult
    }

    // Starts background work for the slot, reports the error and builds the fallback result.
    private suspend fun handleFailure(adapter: ObjectAdapter2, e: Exception): BlobResult? {
        val guid = adapter.guid
        // slotStore must be a ZenvaDexLogger here, or this cast throws.
        val sessionId = (adapter.slotStore as ZenvaDexLogger).getSessionId()
        // Runs on the IO dispatcher and is not awaited, so it does not delay the fallback result.
        CoroutineScope(Dispatchers.IO).launch(block = AchievementService(adapter, guid, null))
        val errorType = ManualResolveService.classifyError(e)
        ManualResolveService.reportError(e.message, errorType, sessionId, e)
        val b = applyResolution(adapter, errorType, adapter.owner, null, null, null, guid)
        return b
    }
}
