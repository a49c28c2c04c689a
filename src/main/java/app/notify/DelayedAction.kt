/*
 * Waits 300 milliseconds, then runs the given suspend block, once per run call.
 */
package app.notify

import kotlinx.coroutines.delay

class DelayedAction(
    private val block: suspend () -> Unit,
) {
    suspend fun run() = delay(300L).also { block() }
}
