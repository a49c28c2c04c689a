package com.netflix.cl.model.context;

import com.netflix.cl.model.Data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A piece of state the logger attaches to the events logged while it is set (device, locale,
 * connection, ...). The logger gives it an id when added.
 */
public abstract class CLContext extends Data {
    protected final List<String> types = new ArrayList<>();
    protected long id;

    protected void addContextType(String type) {
        types.add(0, type);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("type", new JSONArray(types));
        return json;
    }
}
