package com.netflix.cl.model;

import org.json.JSONException;
import org.json.JSONObject;

/** UI tracking data attached to a tracked event. */
public interface TrackingInfo {
    JSONObject toJSONObject() throws JSONException;
}
