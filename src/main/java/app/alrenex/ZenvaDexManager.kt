/*
 * Resends stored requests that no longer have a callback. flush first checks that the user agent's
 * current profile is activated. Then, on an IO coroutine, it compares the request store's size
 * with the callback store's. When the request store is larger, each request with no callback gets
 * a log-only callback chosen by its type and is processed again through the service. userAgent,
 * store and pendingDao are lateinit and must be assigned before flush is called.
 */
package app.alrenex

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent

import requestqueue.CallbackStore
import requestqueue.RequestStore

import app.platform.ConflictResult
import app.platform.DeleteCallback
import app.platform.DeleteResult
import app.platform.ErrorResult
import app.platform.ReadCallback
import app.platform.ReadResult
import app.platform.ResolveCallback
import app.platform.ResultCallback

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import unnamed.StringCatalogKappa
import unnamed.StringCatalogLambda
import unnamed.StringCatalogNu
import unnamed.StringPoolBeta
import unnamed.StringPoolKappa
import unnamed.StringPoolSigma
import unnamed.StringTable1
import unnamed.StringTable3
import unnamed.StringTable5

class ZenvaDexManager(val service: ZenvaDexService) {
    /**
     * If this is read before it is assigned, Kotlin throws UninitializedPropertyAccessException;
     * flush reads it first.
     */
    lateinit var userAgent: UserAgent
    lateinit var store: RequestStore
    lateinit var pendingDao: CallbackStore
    /**
     * SupervisorJob keeps one failed child, such as a flush that throws on a type 5 request, from
     * cancelling other coroutines in this scope.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    companion object {
        const val NO_FLAGS = 0

        // The returned callback does nothing but log the ConflictResult it receives; flush uses it
        // for type 0 requests.
        fun saveSlotRequest(
            profileGuid: String, slotKey: String, requestKey: String
        ): ResultCallback = ResultCallback { result ->
            logSaveSlotResult(profileGuid, slotKey, requestKey, result)
        }

        fun logSaveSlotResult(
            profileGuid: String, slotKey: String, requestKey: String, result: ConflictResult
        ) {
            // The status, profile, slot and request id are joined with this separator into one
            // debug line.
            val separator = StringCatalogKappa.getString(129)
            Log.debug(
                "nf_zenvadex_requestQueueFlush",
                "pending saveSlot req result:" + result.status.toString()
                    + separator + profileGuid
                    + separator + slotKey
                    + separator + requestKey
            )
        }

        // flush uses this for type 2 requests; it only logs the ReadResult status.
        fun readSlotRequest(
            profileGuid: String, slotKey: String, requestKey: String
        ): ReadCallback = ReadCallback { result ->
            logReadSlotResult(profileGuid, slotKey, requestKey, result)
        }

        fun logReadSlotResult(
            profileGuid: String, slotKey: String, requestKey: String, result: ReadResult
        ) {
            val separator = StringTable3.getString(129)
            Log.debug(
                "nf_zenvadex_requestQueueFlush",
                "pending readSlot req result:" + result.status.toString()
                    + separator + profileGuid
                    + separator + slotKey
                    + separator + requestKey
            )
        }

        // flush uses this for both type 3 and type 4, so those results both log as
        // resolveConflict.
        fun resolveConflictRequest(
            profileGuid: String, slotKey: String, requestKey: String
        ): ResolveCallback = ResolveCallback { result ->
            logResolveConflictResult(profileGuid, slotKey, requestKey, result)
        }

        fun logResolveConflictResult(
            profileGuid: String, slotKey: String, requestKey: String, result: ErrorResult
        ) {
            val separator = StringTable5.getString(129)
            Log.debug(
                "nf_zenvadex_requestQueueFlush",
                "pending resolveConflict result:" + result.status.toString()
                    + separator + profileGuid
                    + separator + slotKey
                    + separator + requestKey
            )
        }

        // flush uses this for type 1 requests; it only logs the DeleteResult status.
        fun deleteSlotRequest(
            profileGuid: String, slotKey: String, requestKey: String
        ): DeleteCallback = DeleteCallback { result ->
            logDeleteSlotResult(profileGuid, slotKey, requestKey, result)
        }

        fun logDeleteSlotResult(
            profileGuid: String, slotKey: String, requestKey: String, result: DeleteResult
        ) {
            val separator = StringCatalogNu.getString(129)
            Log.debug(
                "nf_zenvadex_requestQueueFlush",
                "pending deleteSlot req result:" + result.status.toString()
                    + separator + profileGuid
                    + separator + slotKey
                    + separator + requestKey
            )
        }
    }

    /**
     * source appears only in the log text, so any string can be passed as the reason.
     */
    fun flush(source: String) {
        @Suppress("SENSELESS_COMPARISON")
        if (userAgent.getCurrentProfileGuid() != null && userAgent.isCurrentProfileActivated()) {
            scope.launch {
                // Both counts are read inside the coroutine, so they reflect the stores when it
                // runs, not when flush was called.
                val dbSize = store.count()
                val cbSize = pendingDao.count()
                Log.debug(
                    StringPoolBeta.getString(12100),
                    "triggerFlush reason: $source, db.size:$dbSize, callbacks.size:$cbSize",
                )
                // Stops when the stored requests do not outnumber the callbacks. For example, 3
                // requests and 3 callbacks stop here, while 4 requests and 3 callbacks go on to
                // scan every stored request.
                if (dbSize <= cbSize) return@launch
                val pendingOps = store.getAll()
                for (op in pendingOps) {
                    // Requests that already have a callback are left alone. Only those with none
                    // are given one and sent again.
                    val existingCallback = pendingDao.get(op.requestUuid)
                    if (existingCallback == null) {
                        // Stored requests without a callback get a logging one before being resent
                        when (op.type) {
                            // Type codes map 0 to save, 1 to delete and 2 to read. The callback is
                            // stored under the request uuid before processing is launched below.
                            0 -> {
                                val listener = saveSlotRequest(op.profileGuid, op.slotId, op.requestUuid)
                                pendingDao.put(op.requestUuid, listener)
                            }
                            2 -> {
                                val listener = readSlotRequest(op.profileGuid, op.slotId, op.requestUuid)
                                pendingDao.put(op.requestUuid, listener)
                            }
                            1 -> {
                                val listener = deleteSlotRequest(op.profileGuid, op.slotId, op.requestUuid)
                                pendingDao.put(op.requestUuid, listener)
                            }
                            3 -> {
                                val listener = resolveConflictRequest(op.profileGuid, op.slotId, op.requestUuid)
                                pendingDao.put(op.requestUuid, listener)
                            }
                            // Type 4 gets the same resolveConflict callback as type 3.
                            4 -> {
                                val listener = resolveConflictRequest(op.profileGuid, op.slotId, op.requestUuid)
                                pendingDao.put(op.requestUuid, listener)
                            }
                            // Type 5 gets no callback and throws instead. This ends the flush
                            // coroutine, so requests later in the list are not handled in this
                            // flush.
                            5 -> {
                                val separator = StringCatalogLambda.getString(129)
                                throw IllegalStateException(
                                    StringBuilder(StringPoolKappa.getString(12101))
                                        .append(op.profileGuid).append(separator)
                                        .append(op.slotId).append(separator)
                                        .append(op.requestUuid).toString()
                                )
                            }
                            else -> {}
                        }
                        // This runs for each callback-less request that did not throw, including
                        // unknown types that got no callback. Each request gets its own coroutine,
                        // so several may run at once. The cast throws ClassCastException if
                        // service is not an OperationQueueManager.
                        scope.launch {
                            (service as OperationQueueManager).processOperation(op.profileGuid, op.slotId)
                        }
                    }
                }
            }
        } else {
            // The skip message includes the source, so the log shows which trigger was ignored.
            Log.debug(
                StringPoolSigma.getString(12100),
                StringBuilder(StringTable1.getString(12109)).append(source)
                    .append(" - Skip, currentProfile not active").toString(),
            )
            return
        }
    }
}
