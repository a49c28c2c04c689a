package com.netflix.mediaclient.service.msl;

import app.msl.envelope.AbstractEnvelope;

/** Who the message layer signs requests for: a user id and that user's session. */
public interface MSLUserCredentialRegistry {
    String getUserId();

    AbstractEnvelope getUserSession();
}
