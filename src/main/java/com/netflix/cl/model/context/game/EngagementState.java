package com.netflix.cl.model.context.game;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.model.game.EngagementType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Context telling whether the player is engaged with the game (app in the foreground) or not.
 * Exclusive, so each new state replaces the previous one.
 */
public class EngagementState extends CLContext implements Exclusive {
    private EngagementType engagementType;

    public EngagementState(EngagementType engagementType) {
        addContextType("game.EngagementState");
        this.engagementType = engagementType;
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObj = super.toJSONObject();
        ExtCLUtils.addObjectToJson(jsonObj, "engagementType", this.engagementType);
        return jsonObj;
    }
}
