package app.notification.popup

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** End action of the out animation: resumes the coroutine waiting for it. */
internal class DefaultValues(private val continuation: CancellableContinuation<Unit>) : () -> Unit {
    override fun invoke() {
        continuation.resume(Unit)
    }
}
