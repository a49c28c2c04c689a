/*
 * Stores one string named esn as an Exclusive context. Construction adds the type name, and
 * serialization appends the string to the parent's JSON under a table-supplied key.
 */
package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringPoolEta;
import unnamed.StringPoolKappa;

public class Esn extends CLContext implements Exclusive {
    private String esn;

    // fields field path: esn=String

    public Esn(String esn) {
        addContextType(StringPoolEta.decodeLabel(4521));
        this.esn = esn;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObj = super.toJSONObject();
        // Passed to the string helper unchanged.
        String nativeEsn = this.esn;
        ExtCLUtils.addStringToJson(jsonObj, StringPoolKappa.decodeLabel(4522), nativeEsn);
        return jsonObj;
    }
}
