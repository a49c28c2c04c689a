/*
 * Carries two saved values and a step counter for a suspended ZenvaDexSync.performSync call;
 * resuming records the outcome and re-enters performSync with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package zenvadex

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ReadStateContinuation(
    private val owner: ZenvaDexSync,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedA: Any? = null
    var savedB: Any? = null
    var result: Any? = null
    var labelState = 0

    override fun invokeSuspend(result: Result<Any?>): Any?{
        this.result = result
        // Sets the sign bit and keeps the step number, e.g. 1 becomes Int.MIN_VALUE or 1.
        this.labelState = this.labelState or Int.MIN_VALUE
        return (owner::performSync as (Continuation<Any?>) -> Any?)(this)
    }
}
