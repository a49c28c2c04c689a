/*
 * Abstract base for connection contexts. It adds a shared type name in its constructor, so each
 * subclass's super call adds that name before the subclass adds its own. Serialization adds
 * nothing beyond CLContext's JSON.
 */
package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCatalogEpsilon;

public abstract class NetworkConnection extends CLContext implements Exclusive {

    public NetworkConnection() {
        addContextType(StringCatalogEpsilon.decodeName(4527));
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObj = super.toJSONObject();
        return jsonObj;
    }
}
