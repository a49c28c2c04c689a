/*
 * Abstract base for user-input contexts that keeps a confidence value. The constructor adds a
 * shared type name before any subclass adds its own. toJSONObject appends the confidence to
 * CLContext's JSON, and subclasses then extend that JSON.
 */
package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringTable8;
import unnamed.StringCatalogZeta;

public abstract class UserInput extends CLContext implements Exclusive {
    private Double confidence;

    public UserInput(Double confidence) {
        addContextType(StringCatalogZeta.decodeLabel(1635));
        this.confidence = confidence;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObj = super.toJSONObject();
        Double doubleConfidence = this.confidence;
        ExtCLUtils.addObjectToJson(jsonObj, StringTable8.decodeChunk3(4545), doubleConfidence);
        return jsonObj;
    }
}
