/*
 * Carries saved values and a step counter for a suspended ZenvaDexSync.applyUpdate call; resuming
 * records the outcome and re-enters applyUpdate with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package zenvadex

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class FlagStateContinuation(
    private val owner: ZenvaDexSync,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedA: Any? = null
    var savedB: Any? = null
    var savedFlag = false
    var result: Any? = null
    var labelState = 0

    override fun invokeSuspend(result: Result<Any?>): Any?{
        this.result = result
        // Sets the sign bit and keeps the step number, e.g. 2 becomes Int.MIN_VALUE or 2.
        this.labelState = this.labelState or Int.MIN_VALUE
        return (owner::applyUpdate as (Any?, Any?, Continuation<Any?>) -> Any?)(null, false, this)
    }
}
