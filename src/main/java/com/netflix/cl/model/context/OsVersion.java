/*
 * Wraps the operating system version string as an Exclusive context. The constructor adds the type
 * name and keeps the string, and toJSONObject appends it to the JSON from CLContext.
 */
package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCatalogGamma;
import unnamed.StringTable9;

public class OsVersion extends CLContext implements Exclusive {
    private String osVersion;

    // fields field path: osVersion=String

    public OsVersion(String osVersion) {
        addContextType(StringCatalogGamma.decodeKey(4531));
        this.osVersion = osVersion;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObj = super.toJSONObject();
        String nativeOsVersion = this.osVersion;
        // The version is stored as a string, not parsed, so any format passes through.
        ExtCLUtils.addStringToJson(jsonObj, StringTable9.decodeName(4532), nativeOsVersion);
        return jsonObj;
    }
}
