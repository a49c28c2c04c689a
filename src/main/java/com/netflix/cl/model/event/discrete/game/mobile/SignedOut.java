/*
 * Sign-out event that records a sign-out type string and writes it to the JSON after the
 * DiscreteEvent fields.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable7;
import unnamed.StringTable11;

public class SignedOut extends DiscreteEvent {
    private String signOutType;

    public SignedOut(String signOutType) {
        // The context type comes from index 5051, while the sign-out type key uses index 5053.
        addContextType(StringTable11.readString(5051));
        this.signOutType = signOutType;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, StringTable7.lookupString(5053), this.signOutType);
        return json;
    }
}
