/*
 * Cached-request variant of the preferred-language event, built on ApiRequestCached with the same
 * single language-code field.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiRequestCached;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringPoolIota;

public class PreferredLanguageSetCached extends ApiRequestCached {
    private String languageCode;

    public PreferredLanguageSetCached(String languageCode, String firstString, String secondString) {
        super(firstString, secondString);
        addContextType("game.mobile.PreferredLanguageSetCached");
        this.languageCode = languageCode;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        // Uses the same key index as PreferredLanguageSet, 5036, resolved through StringPoolIota.
        // The code is written as a string after the parent's fields.
        ExtCLUtils.addStringToJson(json, StringPoolIota.resolveString(5036), this.languageCode);
        return json;
    }
}
