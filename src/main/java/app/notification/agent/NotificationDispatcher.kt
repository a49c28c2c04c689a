/*
 * Holds a NotificationManagerCompat for the given context and acts as a CoroutineLogScope whose
 * logger is the supplied LogSink and whose tag is a fixed string.
 */
package app.notification.agent

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.result.LogSink
import app.valralio.CoroutineLogScope
import app.valralio.EventLogger
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2

class NotificationDispatcher(
    context: Context,
    private val callbackSource: LogSink,
    key: String
) : CoroutineLogScope {
    val notificationManager = NotificationManagerCompat.from(context)

    override val logger: EventLogger get() = this.callbackSource

    override val tag: String get() = u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`ۅۋۻ_ێ۴ۑۘۉ`(8953)
}
