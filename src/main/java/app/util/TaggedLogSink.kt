/*
 * Bundles a logger and a result target to implement NotificationSink and CoroutineLogScope,
 * returning the target as logger and a tag taken from StringTable3.
 */
package app.util

import com.netflix.cl.Logger
import app.valralio.CoroutineLogScope
import app.valralio.ResultLogTarget
import app.result.LogSink
import notification.NotificationSink
import unnamed.StringTable3

class TaggedLogSink(
    @JvmField val clLogger: Logger,
    target: LogSink,
    tag: String
) : NotificationSink, CoroutineLogScope {

    /**
     * Keeps the sink typed as ResultLogTarget, which is what logger returns.
     */
    @JvmField
    val target: ResultLogTarget = target

    /**
     * Looked up on every read from entry 24 of StringTable3; nothing is cached.
     */
    override val tag: String get() = StringTable3.text(24)

    override val logger: ResultLogTarget get() = target
}
