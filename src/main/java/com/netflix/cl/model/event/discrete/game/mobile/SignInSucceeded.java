/*
 * Sign-in success event holding the authentication type, which is serialized after the
 * DiscreteEvent fields.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.mobile.AuthType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogNu;
import unnamed.StringPoolAlpha;

public class SignInSucceeded extends DiscreteEvent {
    private AuthType authType;

    public SignInSucceeded(AuthType authType) {
        // The context type is read from index 5090 instead of a literal. The implicit
        // DiscreteEvent constructor has already run by this point.
        addContextType(StringCatalogNu.readString(5090));
        this.authType = authType;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        // SignInFailed uses the same key index, 5081, for its auth type.
        ExtCLUtils.addObjectToJson(json, StringPoolAlpha.decodeString(5081), this.authType);
        return json;
    }
}
