/*
 * Carries three saved values, a step counter and a flags word for a suspended
 * ZenvaDexSync.processAction call; resuming records the outcome and re-enters processAction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package zenvadex

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SlotStateContinuation(
    private val owner: ZenvaDexSync,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedA: Any? = null
    var savedB: Any? = null
    var savedC: Any? = null
    var labelState = 0
    var result: Any? = null
    var flags = 0

    override fun invokeSuspend(result: Result<Any?>): Any?{
        this.result = result
        // Here the sign bit goes into flags rather than labelState, which this method leaves
        // unchanged.
        this.flags = this.flags or Int.MIN_VALUE
        return (owner::processAction as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
