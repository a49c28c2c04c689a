package com.netflix.cl.model;

import org.json.JSONException;
import org.json.JSONObject;

/** A value of the client-logging model that writes itself as a JSON object. */
public abstract class Data {
    public JSONObject toJSONObject() throws JSONException {
        return new JSONObject();
    }

    @Override
    public String toString() {
        try {
            return toJSONObject().toString();
        } catch (JSONException e) {
            return super.toString();
        }
    }
}
