/*
 * Severed subclass with no fields. Severed's constructor adds its type name before this one adds a
 * second, and serialization passes CLContext's JSON through.
 */
package com.netflix.cl.model.context;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringTable4;

public class SeveredForVppa extends Severed {

    public SeveredForVppa() {
        super();
        addContextType(StringTable4.decodeValue(4537));
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObj = super.toJSONObject();
        return jsonObj;
    }
}
