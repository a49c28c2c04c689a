/*
 * Closing event of the preferred-language call, extending ApiEnd with the language code. The eight
 * ApiEnd arguments are passed through in their original order.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiEnd;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogEpsilon;

public class PreferredLanguageSetEnd extends ApiEnd {
    private String languageCode;

    public PreferredLanguageSetEnd(String languageCode, String firstString, Boolean flag, Long firstNumber, String secondString, String thirdString, Long secondNumber, String fourthString, String fifthString) {
        super(firstString, flag, firstNumber, secondString, thirdString, secondNumber, fourthString, fifthString);
        addContextType("game.mobile.PreferredLanguageSetEnd");
        // Stored after the context type is added. The code is not checked or changed.
        this.languageCode = languageCode;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        // Key index 5036, read through StringCatalogEpsilon.
        ExtCLUtils.addStringToJson(json, StringCatalogEpsilon.getString(5036), this.languageCode);
        return json;
    }
}
