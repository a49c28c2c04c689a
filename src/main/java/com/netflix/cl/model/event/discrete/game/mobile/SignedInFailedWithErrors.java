/*
 * Sign-in failure that carries ErrorDetails in addition to the auth type kept by SignInFailed.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.game.mobile.AuthType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogZeta;

public class SignedInFailedWithErrors extends SignInFailed {
    private ErrorDetails errorDetails;

    public SignedInFailedWithErrors(ErrorDetails errorDetails, AuthType authType) {
        // SignInFailed adds its own context type first, so this event is tagged with both, the
        // parent's before this one.
        super(authType);
        addContextType("game.mobile.SignedInFailedWithErrors");
        this.errorDetails = errorDetails;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        // The auth type is already in the JSON from SignInFailed. The error details go under index
        // 4718.
        ExtCLUtils.addObjectToJson(json, StringCatalogZeta.getString(4718), this.errorDetails);
        return json;
    }
}
