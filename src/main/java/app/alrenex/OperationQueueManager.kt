/*
 * Queues slot operations for each profile and subkey pair and runs them one at a time against the
 * client. Entries go into a persistent request store, and their callbacks go into an in-memory
 * store keyed by request UUID. launchOperation starts a SyncTask on a background IO scope.
 * enqueueOperation records an entry and its callback. processOperation takes the next entry for a
 * pair, removes it and its callback, then dispatches by stored type to save, delete, read or
 * conflict resolution. zenvaDex must be assigned before processOperation reaches a dispatch.
 */
package app.alrenex

import android.content.Context
import app.zenvadex.ZenvaDexStore
import requestqueue.CallbackStore
import requestqueue.RequestStore
import app.platform.DeleteCallback
import app.platform.ReadCallback
import app.platform.ResolveCallback
import app.platform.ResultCallback
import zenvadex.SlotMapper
import zenvadex.ZenvaDexClient
import zenvadex.log.ZenvaDexLogger
import com.netflix.games.storage.blobs.ConflictResolution
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.ClockUtils
import com.netflix.nfgsdk.internal.zenvadex.db.Slot
import com.netflix.nfgsdk.internal.zenvadex.queue.db.RequestEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.StringCatalogLambda
import unnamed.StringPoolTheta
import unnamed.StringTable9

class OperationQueueManager(context: Context, logger: ZenvaDexLogger) : ZenvaDexService {

    /**
     * Performs the slot calls; processOperation passes zenvaDex to it as the container.
     */
    val zenvaDexClient = ZenvaDexClient(context, logger)
    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException, so
     * it must be set before any queued operation is dispatched.
     */
    lateinit var zenvaDex: ZenvaDexStore
    lateinit var userAgent: UserAgent
    val requestDb = RequestStore(context)
    /**
     * Callbacks live only in memory, so after a process restart the stored entries remain but
     * their callbacks are gone.
     */
    val callbackStore = CallbackStore()

    companion object {
        // Compared against a stored entry type, so it matches ordinal 0, the type handled as save
        // in processOperation.
        const val INITIAL_STATE = 0
        private const val TAG = "nf_zenvadex_operationQueueManager"
    }

    /**
     * One lock shared by all pairs, used only by enqueueOperation.
     */
    private val lock = Mutex()

    /**
     * Mutex keyed by zenvaDexProfileGuid and gameId.
     */
    private val keyedMutexes = LinkedHashMap<Pair<String, String>, Mutex>()
    val queueListener = ZenvaDexManager(this)
    /**
     * With SupervisorJob, a failing SyncTask does not cancel the other launched tasks.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    suspend fun enqueueOperation(
        zenvaDexProfileGuid: String,
        operationType: OperationType,
        subkey: String,
        base64Content: String?,
        requestUuid: String,
        callback: Any
    ) {
        val infix = StringCatalogLambda.decode(129)
        // Keeps concurrent enqueues from interleaving their insert and callback registration.
        lock.withLock {
            // The first argument is 0L, the time is monotonic, and the type is stored as the enum
            // ordinal, so the third constant is stored as 2.
            val entry = RequestEntry(
                0L,
                zenvaDexProfileGuid,
                subkey,
                base64Content,
                ClockUtils.getMonotonicTime(),
                requestUuid,
                operationType.ordinal,
            )
            requestDb.insert(entry)
            callbackStore.put(entry.requestUuid, callback)
            Log.debug(
                TAG,
                "queuing operation $zenvaDexProfileGuid$infix$subkey$infix$operationType$infix${entry.requestUuid},${entry.localSystemTimeMs}, reqDb.size: ${requestDb.count()} callback.size: ${callbackStore.size()}}"
            )
        }
    }

    suspend fun processOperation(
        zenvaDexProfileGuid: String,
        subkey: String,
    ) {
        val typeErrorPrefix = StringPoolTheta.resolve(12101)
        val noEntryPrefix = StringPoolTheta.lookup(12115)
        val infix = StringTable9.lookup(129)
        // The map itself is not thread safe, so getOrPut runs under synchronized. Every call for
        // ("p1","s1") gets the same Mutex, while a different subkey gets its own and can proceed
        // in parallel.
        val mutex = synchronized(keyedMutexes) {
            keyedMutexes.getOrPut(Pair(zenvaDexProfileGuid, subkey)) {
                Mutex()
            }
        }
        mutex.withLock {
            val resumeList: List<RequestEntry>
            var zenvaDexSlot: Slot? = null
            // Returns the next queued entry for this pair, or null when none is stored.
            val entry = requestDb.getNextRequest(zenvaDexProfileGuid, subkey)
            if (entry != null) {
                val requestUuid = entry.requestUuid
                val operationType = entry.type
                Log.debug(
                    TAG,
                    "got lock $zenvaDexProfileGuid $subkey$infix$requestUuid$infix$operationType, reqDb.size: ${requestDb.count()}, callback.size: ${callbackStore.size()}"
                )
                val callback = callbackStore.get(requestUuid)
                if (callback != null) {
                    zenvaDexSlot = SlotMapper.createSlot(
                        zenvaDexProfileGuid,
                        subkey,
                        requestUuid,
                        entry.localSystemTimeMs,
                        entry.base64Content,
                    )
                    Log.debug(
                        TAG,
                        "processing $zenvaDexProfileGuid$infix$subkey$infix$requestUuid, callback.size: ${callbackStore.size()}"
                    )
                    // The entry and its callback are removed before dispatch, so the next
                    // processOperation for this pair sees the following entry.
                    requestDb.delete(
                        profileGuid = zenvaDexProfileGuid,
                        slotId = subkey,
                        requestUuid = requestUuid,
                    )
                    callbackStore.remove(requestUuid)
                    // the stored type is the ordinal of the queued OperationType
                    when (operationType) {
                        0 -> { // save
                            // Looks at the entry queued after the one just removed. isNew is true
                            // only when that entry exists and its type is 0. For example, two
                            // queued saves give true for the first; a lone save gives false.
                            val latest = requestDb.getNextRequest(zenvaDexProfileGuid, subkey)
                            resumeList =
                                if (latest != null) listOf(latest) else emptyList()
                            zenvaDexClient.saveSlot(
                                tag = zenvaDexSlot,
                                isNew = if (resumeList.isNotEmpty() && resumeList.first().type == INITIAL_STATE)
                                    true
                                else
                                    false,
                                container = zenvaDex,
                                callback = callback as ResultCallback,
                            )
                        }

                        // Types 1 to 4 map to delete, read, keep-local resolve and keep-remove
                        // resolve, each casting the stored callback to the matching interface.
                        1 -> zenvaDexClient.deleteSlot(zenvaDexSlot, zenvaDex, callback as DeleteCallback)
                        2 -> zenvaDexClient.readSlot(zenvaDexProfileGuid, subkey, zenvaDexSlot.requestUuid ?: SlotMapper.randomUuid(), zenvaDex, callback as ReadCallback)
                        3 -> zenvaDexClient.resolveConflict(zenvaDexProfileGuid, subkey,
                            ConflictResolution.KEEP_LOCAL, zenvaDex, callback as ResolveCallback)
                        4 -> zenvaDexClient.resolveConflict(zenvaDexProfileGuid, subkey,
                            ConflictResolution.KEEP_REMOTE, zenvaDex, callback as ResolveCallback)
                        // Type 5 throws; withLock still releases the pair's mutex as the exception
                        // propagates.
                        5 -> throw IllegalStateException(
                            "$typeErrorPrefix$zenvaDexProfileGuid$infix$subkey"
                        )
                    }
                    // Returns only after a dispatch; the no-callback and no-entry paths just log
                    // and fall through.
                    return
                } else {
                    // An entry without a callback is one from an earlier run: it stays stored
                    // for ZenvaDexManager.flush to replay.
                    Log.debug(TAG, "entry present but callback is null $requestUuid$infix$entry$infix${requestDb.count()}keys: ${callbackStore.keys()}")
                }
            } else {
                Log.debug(TAG, "$noEntryPrefix$zenvaDexProfileGuid $subkey")
            }
        }
    }

    fun launchOperation(
        base64Content: String?,
        zenvaDexProfileGuid: String,
        operationType: OperationType,
        requestUuid: String,
        callback: Any,
        subkey: String,
    ) {
        // Returns at once; each call runs its SyncTask in a separate coroutine on the IO
        // dispatcher.
        scope.launch {
            SyncTask(zenvaDexProfileGuid, operationType, subkey, this@OperationQueueManager, requestUuid, base64Content, callback).execute()
        }
    }
}
