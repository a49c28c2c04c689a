/*
 * A discrete event carrying one error string. The string is stored at construction and added to
 * the inherited JSON under its own key by toJSONObject.
 */
package com.netflix.cl.model.event.discrete;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable10;
import unnamed.StringCatalogMu;

public class LastAppCrashed extends DiscreteEvent {
    private String error;

    public LastAppCrashed(String error) {
        super();

        addContextType(StringCatalogMu.resolveKey(4608));
        this.error = error;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject root = super.toJSONObject();

        String error = this.error;
        ExtCLUtils.addStringToJson(root, StringTable10.decodeChunk2(1711), error);
        return root;
    }
}
