/*
 * Holds the suspended state of ZenvaDexClient.readSlot, meaning its label, last result, store and
 * slot ids, so that a resume continues readSlot where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package zenvadex

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SlotSyncContinuation(syncer: ZenvaDexClient, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    private var syncer: ZenvaDexClient
    var label = 0
    var result: Any? = null
    var databaseManager: Any? = null
    var slotId: Any? = null
    var callerGuid: Any? = null
    var reqSlotId: Any? = null

    init {
        this.syncer = syncer
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks the call below as a resumption rather than a fresh call.
        this.label = label or Int.MIN_VALUE
        // Re-enters the suspend function with this continuation; its saved state lives in the fields above.
        val readSlot = syncer::readSlot as (Any?, Any?, Any?, Any?, Any?, Continuation<Any?>) -> Any?
        return readSlot(null, null, null, null, null, this)
    }
}
