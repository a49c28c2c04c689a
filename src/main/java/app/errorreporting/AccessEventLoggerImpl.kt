package app.errorreporting

import com.netflix.cl.Logger
import com.netflix.cl.model.event.Event

/**
 * Logs through the client-logging sink [Logger]. The optional bridge the identity client hands
 * in is kept for it and not used here.
 */
class AccessEventLoggerImpl(val bridge: Any? = null) : AccessEventLogger {
    override fun logEvent(event: Event): Long? = Logger.logEvent(event)
}
