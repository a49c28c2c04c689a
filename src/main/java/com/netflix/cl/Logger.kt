package com.netflix.cl

import app.logging.ClientConfig
import com.netflix.cl.model.Exclusive
import com.netflix.cl.model.context.CLContext
import com.netflix.cl.model.envelope.LoggingEnvelope
import com.netflix.cl.model.event.Event
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.util.SessionListener
import java.util.concurrent.CopyOnWriteArrayList
import com.netflix.mediaclient.Log

/**
 * The client-logging sink. Events are stamped with the sessions and contexts open at the time and
 * queued; the queue goes out as one [LoggingEnvelope] through the [EventSender] (the logging
 * agent's sender, which posts to the client-logging endpoint) when it holds [BATCH_SIZE] events,
 * on [flush], or at once for a priority event. Until a sender is set, events wait in the queue.
 */
object Logger {
    private const val TAG = "nf_cl"
    const val BATCH_SIZE = 30

    /** Lets Kotlin callers write `Logger.INSTANCE.x` as Java callers do. */
    val INSTANCE: Logger get() = this

    private val lock = Any()
    private val queue = ArrayList<Event>()
    private val contexts = LinkedHashMap<Long, CLContext>()
    private val sessions = LinkedHashMap<Long, Session>()
    private var nextContextId = 1L
    private val sessionListeners = CopyOnWriteArrayList<SessionListener>()

    @Volatile
    private var eventSender: EventSender? = null

    @Volatile
    private var disabled = false

    @JvmStatic
    fun start(config: ClientConfig) {
        disabled = false
    }

    @JvmStatic
    fun setEventSender(sender: EventSender?) {
        eventSender = sender
        flush()
    }

    @JvmStatic
    fun isDisabled(): Boolean = disabled

    @JvmStatic
    fun addContext(context: CLContext?): Long? {
        if (context == null) return null
        synchronized(lock) {
            if (context is Exclusive) {
                contexts.values.removeAll { it.javaClass == context.javaClass }
            }
            val id = nextContextId++
            context.setId(id)
            contexts[id] = context
            return id
        }
    }

    @JvmStatic
    fun removeContext(id: Long?): Boolean {
        if (id == null) return false
        synchronized(lock) { return contexts.remove(id) != null }
    }

    @JvmStatic
    fun removeExclusiveContext(type: Class<*>): Boolean {
        synchronized(lock) { return contexts.values.removeAll { type.isInstance(it) } }
    }

    /** Opens the session (an exclusive session replaces the open one of its class) and logs it. */
    @JvmStatic
    fun startSession(session: Session?): Long? {
        if (session == null) return null
        synchronized(lock) {
            if (session is Exclusive) {
                sessions.values.removeAll { it.javaClass == session.javaClass }
            }
            sessions[session.sessionId] = session
        }
        logEvent(session)
        sessionListeners.forEach { it.onStartSession(session) }
        return session.sessionId
    }

    @JvmStatic
    fun endSession(id: Long?): Boolean {
        val session = closeSession(id) ?: return false
        val sessionEnded = SessionEnded(session)
        logEvent(sessionEnded)
        sessionListeners.forEach { it.onEndSession(session, sessionEnded) }
        return true
    }

    /** Adds a listener told of every session start and end from now on. */
    @JvmStatic
    fun addSessionListeners(listener: SessionListener) {
        sessionListeners.add(listener)
    }

    /** Closes the session without logging its end. */
    @JvmStatic
    fun cancelSession(id: Long?): Boolean = closeSession(id) != null

    @JvmStatic
    fun existExclusiveSession(typeName: String?): Boolean {
        synchronized(lock) {
            return sessions.values.any { it is Exclusive && (it.javaClass.simpleName == typeName || it.types.contains(typeName)) }
        }
    }

    @JvmStatic
    fun logEvent(event: Event?): Long? {
        if (event == null || disabled) return null
        val full: Boolean
        synchronized(lock) {
            stamp(event)
            queue.add(event)
            full = queue.size >= BATCH_SIZE
        }
        if (full) flush()
        return event.id
    }

    /** Sends the event at once, in its own envelope, under [category]. */
    @JvmStatic
    fun logPriorityEvent(event: Event?, category: String?): Long? {
        if (event == null || disabled) return null
        val sender = eventSender ?: return logEvent(event)
        val envelope = synchronized(lock) {
            stamp(event)
            LoggingEnvelope(listOf(event), contexts.values.toList())
        }
        sender.queueEnvelope(envelope, category)
        return event.id
    }

    /** Sends the queued events; keeps them while no sender is set. */
    @JvmStatic
    fun flush() {
        val sender = eventSender ?: return
        val envelope = synchronized(lock) {
            if (queue.isEmpty()) return
            val batch = LoggingEnvelope(queue, contexts.values.toList())
            queue.clear()
            batch
        }
        Log.debug(TAG, "flush " + envelope.numberOfEvents)
        sender.sendEnvelope(envelope)
    }

    /** Events waiting for the next envelope. */
    @JvmStatic
    fun pendingEvents(): List<Event> = synchronized(lock) { queue.toList() }

    private fun closeSession(id: Long?): Session? {
        if (id == null) return null
        synchronized(lock) { return sessions.remove(id) }
    }

    private fun stamp(event: Event) {
        event.setSessionIds(sessions.keys.toList())
        event.setContextIds(contexts.keys.toList())
    }
}
