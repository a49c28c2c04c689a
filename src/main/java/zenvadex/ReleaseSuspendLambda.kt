/*
 * Suspend callable that passes its stored ConflictResult to the callback when invoked.
 */
package zenvadex

import app.platform.ConflictResult
import app.platform.ResultCallback

internal class ReleaseSuspendLambda(
    private val target: ConflictResult,
    private val callback: ResultCallback) {

    suspend operator fun invoke() {
        callback.onResult(target)
    }
}
