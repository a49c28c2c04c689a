/*
 * Carries the device locale string as an Exclusive context. The constructor adds the type name,
 * and toJSONObject appends the locale to the JSON produced by CLContext.
 */
package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.NativeStringBridge;
import unnamed.StringPoolGamma;

public class DeviceLocale extends CLContext implements Exclusive {
    private String deviceLocale;

    // fields field path: deviceLocale=String

    public DeviceLocale(String deviceLocale) {
        addContextType(NativeStringBridge.decodeName(4515));
        this.deviceLocale = deviceLocale;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObj = super.toJSONObject();
        // The value is written as given; no locale format is checked here.
        String nativeDeviceLocale = this.deviceLocale;
        ExtCLUtils.addStringToJson(jsonObj, StringPoolGamma.decodeName(4517), nativeDeviceLocale);
        return jsonObj;
    }
}
