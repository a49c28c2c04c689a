/*
 * Wraps a device model string as an Exclusive context, adding its type name when built and writing
 * the model into the parent's JSON when serialized.
 */
package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCatalogDelta;
import unnamed.StringPoolBeta;

public class Device extends CLContext implements Exclusive {
    private String model;

    // fields field path: model=String

    public Device(String model) {
        addContextType(StringPoolBeta.decodeName(4508));
        this.model = model;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObj = super.toJSONObject();
        String nativeModel = this.model;
        // The JSON field name comes from a string-table lookup, not from this class.
        ExtCLUtils.addStringToJson(jsonObj, StringCatalogDelta.decodeName(4510), nativeModel);
        return jsonObj;
    }
}
