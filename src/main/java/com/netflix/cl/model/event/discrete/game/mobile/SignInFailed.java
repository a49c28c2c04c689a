/*
 * Abstract base for sign-in failure events that carries the authentication type. Subclasses such
 * as SignedInFailedWithErrors add their own context type and fields on top of it.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.mobile.AuthType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable6;
import unnamed.StringPoolAlpha;

public abstract class SignInFailed extends DiscreteEvent {
    private AuthType authType;

    public SignInFailed(AuthType authType) {
        // There is no explicit super call, so DiscreteEvent's no-argument constructor runs first.
        // The context type comes from index 5079.
        addContextType(StringPoolAlpha.decodeString(5079));
        this.authType = authType;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addObjectToJson(json, StringTable6.resolveString(5081), this.authType);
        return json;
    }
}
