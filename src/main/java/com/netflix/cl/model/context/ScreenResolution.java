/*
 * Records screen width and height as an Exclusive context. It adds its type name at construction
 * and writes both numbers into CLContext's JSON through the generic object helper.
 */
package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringTable11;
import unnamed.StringTable4;
import unnamed.StringTable5;

public class ScreenResolution extends CLContext implements Exclusive {
    private Long width;
    private Long height;

    public ScreenResolution(Long width, Long height) {
        addContextType(StringTable4.decodeName(4535));
        this.width = width;
        this.height = height;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObj = super.toJSONObject();
        // Despite the local names, the values stay Long. Width is written before height, each
        // under its own table-resolved key.
        Long doubleWidth = this.width;
        ExtCLUtils.addObjectToJson(jsonObj, StringTable11.decodeText(2056), doubleWidth);
        Long doubleHeight = this.height;
        ExtCLUtils.addObjectToJson(jsonObj, StringTable5.decodeLabel(3506), doubleHeight);
        return jsonObj;
    }
}
