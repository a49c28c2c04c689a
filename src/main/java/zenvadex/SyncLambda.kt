/*
 * Wraps a ReadCallback with its ReadResult as a suspend function, so the result can be delivered
 * inside a coroutine.
 */
package zenvadex

import app.platform.ReadCallback
import app.platform.ReadResult

internal class SyncLambda(callback: ReadCallback, result: ReadResult) : suspend () -> Unit {
    private var callback: ReadCallback
    private var result: ReadResult

    init {
        this.callback = callback
        this.result = result
    }

    override suspend fun invoke() {
        callback.onResult(result)
    }
}
