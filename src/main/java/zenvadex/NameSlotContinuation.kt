/*
 * Carries three saved values and a step counter for a suspended ZenvaDexSync.fetchSlotData call;
 * resuming records the outcome and re-enters fetchSlotData with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package zenvadex

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class NameSlotContinuation(
    private val owner: ZenvaDexSync,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedA: Any? = null
    var savedB: Any? = null
    var savedC: Any? = null
    var result: Any? = null
    var labelState = 0

    override fun invokeSuspend(result: Result<Any?>): Any?{
        this.result = result
        this.labelState = this.labelState or Int.MIN_VALUE
        // Both ordinary arguments are passed as null; the returned value goes straight back to the
        // caller of invokeSuspend.
        return (owner::fetchSlotData as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
