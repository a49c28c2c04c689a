/*
 * NetworkConnection subclass with no data. The super call adds the parent's type name first, then
 * this class adds its own, and serialization adds nothing.
 */
package com.netflix.cl.model.context;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringTable11;

public class WifiConnection extends NetworkConnection {

    public WifiConnection() {
        super();
        addContextType(StringTable11.decodeLabel(4548));
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObj = super.toJSONObject();
        return jsonObj;
    }
}
