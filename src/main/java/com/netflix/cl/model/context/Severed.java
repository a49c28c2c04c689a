/*
 * Abstract base for severed contexts. Its constructor adds a shared type name and it contributes
 * no fields, so a subclass such as SeveredForVppa gets that name ahead of its own.
 */
package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringPoolAlpha;

public abstract class Severed extends CLContext implements Exclusive {

    public Severed() {
        addContextType(StringPoolAlpha.decodeValue(4536));
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObj = super.toJSONObject();
        return jsonObj;
    }
}
