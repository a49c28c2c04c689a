package com.netflix.cl.model.context.game.mobile;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Context with the version name and version code of the game app that hosts the SDK.
 */
public class GameAppVersion extends CLContext implements Exclusive {
    private String versionName;
    private Long versionCode;

    public GameAppVersion(String versionName, Long versionCode) {
        addContextType("game.mobile.GameAppVersion");
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObj = super.toJSONObject();
        ExtCLUtils.addStringToJson(jsonObj, "versionName", this.versionName);
        ExtCLUtils.addObjectToJson(jsonObj, "versionCode", this.versionCode);
        return jsonObj;
    }
}
