/*
 * Holds a game error's message, code, user-visible flag and an underlying cause of the general
 * model Error type, and serializes them into the Data superclass's JSON. The two strings go
 * through addStringToJson, and the flag and the cause go through addObjectToJson.
 */
package com.netflix.cl.model.game.mobile;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringTable6;
import unnamed.StringCatalogLambda;
import unnamed.StringPoolGamma;
import unnamed.StringPoolIota;

/**
 * This class shares its simple name with com.netflix.cl.model.Error and shadows java.lang.Error.
 * Inside this file the model type must therefore be written fully qualified, as the cause field
 * and the constructor do.
 */
public class Error extends Data {
    private String errorString;
    private String code;
    private Boolean userVisible;
    private com.netflix.cl.model.Error cause;

    public Error(String errorString, String code, Boolean userVisible, com.netflix.cl.model.Error cause) {
        this.errorString = errorString;
        this.code = code;
        this.userVisible = userVisible;
        this.cause = cause;
    }

    @Override // com.netflix.cl.model.Data
    public JSONObject toJSONObject() throws JSONException {
        JSONObject json = super.toJSONObject();
        String errorString = this.errorString;
        ExtCLUtils.addStringToJson(json, StringPoolIota.getJsonKey(4382), errorString);
        String code = this.code;
        ExtCLUtils.addStringToJson(json, StringCatalogLambda.resolveKey(4380), code);
        Boolean userVisible = this.userVisible;
        ExtCLUtils.addObjectToJson(json, StringTable6.getValueKey(4383), userVisible);
        com.netflix.cl.model.Error cause = this.cause;
        // How the nested cause becomes JSON is left to addObjectToJson and to the cause's own
        // type.
        ExtCLUtils.addObjectToJson(json, StringPoolGamma.getValueKey(1643), cause);
        return json;
    }
}
