package com.netflix.cl.model.context.game.mobile;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Context with the package name and version name of the system WebView on the device.
 */
public class AndroidWebViewPackageInfo extends CLContext implements Exclusive {
    private String packageName;
    private String versionName;

    public AndroidWebViewPackageInfo(String packageName, String versionName) {
        addContextType("game.mobile.AndroidWebViewPackageInfo");
        this.packageName = packageName;
        this.versionName = versionName;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObj = super.toJSONObject();
        ExtCLUtils.addStringToJson(jsonObj, "packageName", this.packageName);
        ExtCLUtils.addStringToJson(jsonObj, "versionName", this.versionName);
        return jsonObj;
    }
}
