/*
 * Marks kids mode as a context with no fields. Only the type name added at construction sets it
 * apart, and toJSONObject returns the parent's JSON unchanged.
 */
package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringPoolGamma;

public class KidsMode extends CLContext implements Exclusive {

    public KidsMode() {
        addContextType(StringPoolGamma.decodeKey(4524));
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObj = super.toJSONObject();
        return jsonObj;
    }
}
