/*
 * Switches to the main dispatcher, runs a suspend block there through a private wrapper, and
 * suspends the caller until the block finishes.
 */
package zenvadex

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the block on the main thread
internal class MainThreadRunner(private val block: suspend () -> Unit) {
    private class BlockRunner(private val block: suspend () -> Unit) {
        suspend fun run() {
            block()
        }
    }

    suspend fun run() {
        withContext(Dispatchers.Main) {
            BlockRunner(block).run()
        }
    }
}
