package com.netflix.cl.model.event.session;

import com.netflix.cl.model.event.Event;

import org.json.JSONException;
import org.json.JSONObject;

/** Closes the session it names. */
public class SessionEnded extends Event {
    private final long sessionId;

    public SessionEnded(Session session) {
        super();
        addContextType("SessionEnded");
        this.sessionId = session.getSessionId();
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        try {
            json.put("sessionId", sessionId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
