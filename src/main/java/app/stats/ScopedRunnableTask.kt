package app.stats

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class ScopedRunnableTask(
    private val scope: CoroutineScope,
    private val task: Runnable,
) {
    fun run() {
        // Throws CancellationException instead of running the task once the scope is cancelled.
        scope.ensureActive()
        task.run()
    }
}
