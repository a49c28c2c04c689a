package app.notification.agent

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import app.result.LogSink
import app.valralio.CoroutineLogScope
import app.valralio.EventLogger
import notification.NotificationAgent
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2

class NotificationDispatcher(
    context: Context,
    private val callbackSource: LogSink,
    key: String
) : NotificationAgent, CoroutineLogScope {
    /**
     * Wraps the platform notification manager for the given context.
     */
    private val compat = NotificationManagerCompat.from(context)

    /**
     * Logging for this coroutine scope goes to the sink supplied at construction.
     */
    override fun getCallbackSource(): EventLogger = this.callbackSource

    override fun invoke(): String = u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`ۅۋۻ_ێ۴ۑۘۉ`(8953)
}
