/*
 * NetworkConnection subclass with no data of its own. The super call adds the network type name
 * first, then this class adds a second one, and serialization adds nothing.
 */
package com.netflix.cl.model.context;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCatalogMu;

public class MobileConnection extends NetworkConnection {

    public MobileConnection() {
        super();
        addContextType(StringCatalogMu.decodeValue(4525));
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObj = super.toJSONObject();
        return jsonObj;
    }
}
