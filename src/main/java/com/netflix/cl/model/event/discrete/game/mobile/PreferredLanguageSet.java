/*
 * ApiStart event for setting a preferred language. The two trailing strings go to ApiStart, and
 * the language code is added to the JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiStart;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable11;

public class PreferredLanguageSet extends ApiStart {
    private String languageCode;

    public PreferredLanguageSet(String languageCode, String firstString, String secondString) {
        super(firstString, secondString);
        addContextType("game.mobile.PreferredLanguageSet");
        this.languageCode = languageCode;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        // The cached and end variants of this event share key index 5036.
        ExtCLUtils.addStringToJson(json, StringTable11.getString(5036), this.languageCode);
        return json;
    }
}
