package com.netflix.cl.model.context.game.mobile;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Context with the version of the game SDK itself.
 */
public class GameSdkVersion extends CLContext implements Exclusive {
    private String version;

    public GameSdkVersion(String version) {
        addContextType("game.mobile.GameSdkVersion");
        this.version = version;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObj = super.toJSONObject();
        ExtCLUtils.addStringToJson(jsonObj, "version", this.version);
        return jsonObj;
    }
}
