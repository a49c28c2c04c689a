/*
 * Records one network call as dur, requestId and ts, and adds those three to the JSON from the
 * Data superclass: requestId through the string helper, the two Longs through the object helper.
 */
package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringTable8;
import unnamed.StringCatalogGamma;
import unnamed.StringPoolIota;

public class NetworkCallEvent extends Data {
    private Long dur;
    private String requestId;
    private Long ts;

    /**
     * Null is accepted for each value and stored as given.
     */
    public NetworkCallEvent(final Long dur, final String requestId, final Long ts) {
        super();
        this.dur = dur;
        this.requestId = requestId;
        this.ts = ts;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        final JSONObject jsonObject = super.toJSONObject();
        ExtCLUtils.addObjectToJson(jsonObject, StringCatalogGamma.get(4365), this.dur);
        ExtCLUtils.addStringToJson(jsonObject, StringPoolIota.get(4472), this.requestId);
        ExtCLUtils.addObjectToJson(jsonObject, StringTable8.get(4369), this.ts);
        return jsonObject;
    }
}
