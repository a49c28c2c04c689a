/*
 * Gameplay event for a request made through the Netflix access button. It holds one CommandValue,
 * which is serialized on top of the parent's JSON.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.event.discrete.game.GameplayEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringPoolBeta;

public class NetflixAccessButtonRequest extends GameplayEvent {
    private CommandValue command;

    public NetflixAccessButtonRequest(CommandValue commandValue, String baseString) {
        super(baseString);
        addContextType("game.mobile.NetflixAccessButtonRequest");
        this.command = commandValue;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        // The command is added as an object under the key at index 368, after the parent's fields.
        ExtCLUtils.addObjectToJson(json, StringPoolBeta.getString(368), this.command);
        return json;
    }
}
