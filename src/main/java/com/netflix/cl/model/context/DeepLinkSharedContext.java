/*
 * Holds a shared UUID as a context that implements Exclusive. The constructor adds a type name and
 * stores the value. toJSONObject takes the JSON built by CLContext and adds the UUID under a key
 * resolved from a string table.
 */
package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringPoolKappa;
import unnamed.StringTable7;

public class DeepLinkSharedContext extends CLContext implements Exclusive {
    private String sharedUuid;

    // fields field path: sharedUuid=String

    public DeepLinkSharedContext(String sharedUuid) {
        addContextType(StringTable7.decodeKey(4504));
        this.sharedUuid = sharedUuid;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObj = super.toJSONObject();
        String nativeSharedUuid = this.sharedUuid;
        ExtCLUtils.addStringToJson(jsonObj, StringPoolKappa.resolveString(4505), nativeSharedUuid);
        return jsonObj;
    }
}
