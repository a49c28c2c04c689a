/*
 * Copies the given events and contexts into its own lists, so later changes to the caller's lists
 * do not reach it. It writes them out as an object holding an events array and a contexts array.
 */
package com.netflix.cl.model.envelope;

import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.model.event.Event;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** One post to the client-logging endpoint: a batch of events and the contexts they refer to. */
public class LoggingEnvelope {
    private final List<Event> events;
    private final List<CLContext> contexts;

    public LoggingEnvelope(List<? extends Event> events, List<? extends CLContext> contexts) {
        this.events = new ArrayList<>(events);
        this.contexts = new ArrayList<>(contexts);
    }

    public int getNumberOfEvents() {
        return events.size();
    }

    /**
     * Returns the envelope's own list, not a copy, so a caller that changes it changes what
     * toJSONObject writes.
     */
    public List<Event> getEvents() {
        return events;
    }

    public JSONObject toJSONObject() throws JSONException {
        JSONArray eventArray = new JSONArray();
        for (Event event : events) {
            eventArray.put(event.toJSONObject());
        }
        // Contexts go out in full here; the events name them only by id.
        JSONArray contextArray = new JSONArray();
        for (CLContext context : contexts) {
            contextArray.put(context.toJSONObject());
        }
        JSONObject json = new JSONObject();
        json.put("events", eventArray);
        json.put("contexts", contextArray);
        return json;
    }
}
