package app.performance

import android.os.Handler
import android.os.HandlerThread
import unnamed.StringPoolAlpha

/**
 * Runs the metric work on one thread of its own, named as [app.metrics.ThreadUtils] expects, so the
 * collectors' polls and the flushes of [CorePerformanceMetrics] never run at the same time.
 */
class MainHandlerProvider : HandlerProvider {
    val handler: Handler

    init {
        val thread = HandlerThread(StringPoolAlpha.resolveString(4528))
        thread.start()
        handler = Handler(thread.looper)
    }
}
