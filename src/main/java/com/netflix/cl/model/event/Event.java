package com.netflix.cl.model.event;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A client-logging event: an id, the time it happened, its type names (most derived first, each
 * subclass adding its own) and the ids of the sessions and contexts open when it was logged.
 */
public abstract class Event extends Data {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    protected final List<String> types = new ArrayList<>();
    protected long id = NEXT_ID.getAndIncrement();
    protected long time = System.currentTimeMillis();
    protected List<Long> sessionIds = new ArrayList<>();
    protected List<Long> contextIds = new ArrayList<>();

    protected Event() {
        super();
    }

    /** Puts the type name in front, so the most derived type comes first. */
    protected void addContextType(String type) {
        types.add(0, type);
    }

    public long getId() {
        return id;
    }

    public long getTime() {
        return time;
    }

    public List<String> getTypes() {
        return types;
    }

    /** Set by the logger when the event is logged. */
    public void setSessionIds(List<Long> sessionIds) {
        this.sessionIds = new ArrayList<>(sessionIds);
    }

    public void setContextIds(List<Long> contextIds) {
        this.contextIds = new ArrayList<>(contextIds);
    }

    protected static void addStringToJson(JSONObject json, String key, String value) {
        ExtCLUtils.addStringToJson(json, key, value);
    }

    protected static void addJsonSerializerToJson(JSONObject json, String key, Object value) {
        ExtCLUtils.addObjectToJson(json, key, value);
    }

    @Override
    public JSONObject toJSONObject() {
        try {
            JSONObject json = new JSONObject();
            json.put("id", id);
            json.put("time", time);
            json.put("type", new JSONArray(types));
            json.put("sessions", new JSONArray(sessionIds));
            json.put("contexts", new JSONArray(contextIds));
            return json;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
