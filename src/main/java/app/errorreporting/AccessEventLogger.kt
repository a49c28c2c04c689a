package app.errorreporting

import com.netflix.cl.model.event.Event

/** Where the SDK's parts log their client-logging events. */
interface AccessEventLogger {
    fun logEvent(event: Event): Long?
}
