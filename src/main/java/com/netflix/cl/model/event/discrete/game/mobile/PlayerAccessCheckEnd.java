/*
 * ApiEnd event for a player access check, extended with the access result, which is serialized
 * after the parent's fields.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiEnd;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable1;

public class PlayerAccessCheckEnd extends ApiEnd {
    /**
     * Boxed, so it can hold null as well as true and false. It is stored exactly as passed in.
     */
    private Boolean access;

    public PlayerAccessCheckEnd(Boolean access, String firstString, Boolean flag, Long firstNumber, String secondString, String thirdString, Long secondNumber, String fourthString, String fifthString) {
        super(firstString, flag, firstNumber, secondString, thirdString, secondNumber, fourthString, fifthString);
        addContextType("game.mobile.PlayerAccessCheckEnd");
        this.access = access;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        // Written through addObjectToJson under the key at index 5033.
        ExtCLUtils.addObjectToJson(json, StringTable1.decodeString(5033), this.access);
        return json;
    }
}
