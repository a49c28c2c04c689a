/*
 * Carries the UI locale string as an Exclusive context. Its constructor adds the type name and
 * stores the string, and toJSONObject adds it to CLContext's JSON.
 */
package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCatalogTheta;
import unnamed.StringPoolIota;

public class UiLocale extends CLContext implements Exclusive {
    private String uiLocale;

    // fields field path: uiLocale=String

    public UiLocale(String uiLocale) {
        addContextType(StringCatalogTheta.decodeName(4542));
        this.uiLocale = uiLocale;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObj = super.toJSONObject();
        String nativeUiLocale = this.uiLocale;
        // This is kept apart from DeviceLocale, which writes its own locale under its own key.
        ExtCLUtils.addStringToJson(jsonObj, StringPoolIota.resolveString(4543), nativeUiLocale);
        return jsonObj;
    }
}
