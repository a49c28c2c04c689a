/*
 * NetworkConnection subclass with no data. The super call adds the parent's type name before this
 * class adds its own, and toJSONObject returns the parent's JSON as is.
 */
package com.netflix.cl.model.context;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCatalogKappa;

public class WiredConnection extends NetworkConnection {

    public WiredConnection() {
        super();
        addContextType(StringCatalogKappa.resolveKey(4549));
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObj = super.toJSONObject();
        return jsonObj;
    }
}
