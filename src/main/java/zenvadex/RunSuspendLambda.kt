/*
 * Delivers a stored delete result to its callback when invoked as a suspend function.
 */
package zenvadex

import app.platform.DeleteCallback
import app.platform.DeleteResult

internal class RunSuspendLambda(
    private val callback: DeleteCallback,
    private val result: DeleteResult
) {
    suspend operator fun invoke() {
        callback.onResult(result)
    }
}
