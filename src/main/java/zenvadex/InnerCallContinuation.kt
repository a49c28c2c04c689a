/*
 * Carries one saved value and a step counter for a suspended
 * SlotConflictResolver.fetchOrCreateSlot call; resuming records the outcome and re-enters that
 * function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package zenvadex

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class InnerCallContinuation(
    private val owner: SlotConflictResolver,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedA: Any? = null
    var result: Any? = null
    var labelState = 0

    override fun invokeSuspend(result: Result<Any?>): Any?{
        this.result = result
        this.labelState = this.labelState or Int.MIN_VALUE
        // fetchOrCreateSlot takes only a continuation, so this object is its sole argument and its
        // return value is passed straight back.
        return (owner::fetchOrCreateSlot as (Continuation<Any?>) -> Any?)(this)
    }
}
