/*
 * Context with no fields that only adds its type name. Unlike the other classes here it does not
 * implement Exclusive, and toJSONObject returns CLContext's JSON unchanged.
 */
package com.netflix.cl.model.context;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCatalogIota;

public class PerformanceTrace extends CLContext {

    public PerformanceTrace() {
        addContextType(StringCatalogIota.decodeValue(4533));
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObj = super.toJSONObject();
        return jsonObj;
    }
}
