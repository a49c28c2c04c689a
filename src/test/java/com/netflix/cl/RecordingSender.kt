package com.netflix.cl

import com.netflix.cl.model.envelope.LoggingEnvelope

/** A CL sender that keeps what it is given, for the tests that check what the logger sends. */
class RecordingSender : EventSender {
    val sent = ArrayList<LoggingEnvelope>()
    override fun sendEnvelope(envelope: LoggingEnvelope) {
        sent.add(envelope)
    }
    override fun queueEnvelope(envelope: LoggingEnvelope, category: String?) {
        sent.add(envelope)
    }

    companion object {
        /** Sends away whatever earlier tests left queued, then leaves the logger without a sender. */
        fun drainLogger() {
            Logger.setEventSender(RecordingSender())
            Logger.setEventSender(null)
        }
    }
}
