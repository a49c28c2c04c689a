/*
 * Continuation that, on each resume, records the result and restarts owner.awaitActivity { true }
 * with itself as the completion; the file-level suppression lets it extend the internal
 * ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.activity

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Internal continuation for coroutine suspension/resumption
internal class SuspendContinuation(
    val owner: WaitForActivityHelper,
    prev: Continuation<in SuspendContinuation>?
) : ContinuationImpl(prev as Continuation<Any?>?) {
    var spilledFirst: Any? = null
    var spilledSecond: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing with Int.MIN_VALUE sets only the sign bit; for example, label 0 becomes
        // Int.MIN_VALUE.
        label = label or Int.MIN_VALUE
        return (suspend { owner.awaitActivity { true } }).startCoroutineUninterceptedOrReturn(this)
    }
}
