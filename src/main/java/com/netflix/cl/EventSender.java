package com.netflix.cl;

import com.netflix.cl.model.envelope.LoggingEnvelope;

/** Posts logging envelopes to the client-logging endpoint (app.logging.NetflixEventSender). */
public interface EventSender {
    void sendEnvelope(LoggingEnvelope envelope);

    /** Sends at once, under the given category (may be null). */
    void queueEnvelope(LoggingEnvelope envelope, String category);
}
