package com.netflix.cl.model.event.session;

import com.netflix.cl.model.event.Event;

/**
 * An event that opens a span: the logger keeps it open from {@code startSession} to
 * {@code endSession}, and events logged meanwhile carry its id.
 */
public abstract class Session extends Event {
    protected Session() {
        super();
        addContextType("Session");
    }

    public long getSessionId() {
        return getId();
    }
}
