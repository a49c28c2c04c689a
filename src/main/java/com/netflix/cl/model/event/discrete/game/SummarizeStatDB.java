/*
 * Wraps an array of StatDbRecord entries in a gameplay event tied to a session id. When
 * serialized, it appends that array to the JSON built by GameplayEvent, under a key from
 * StringCatalogTheta.resolveKey(4897).
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.StatDbRecord;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogTheta;

public class SummarizeStatDB extends GameplayEvent {

    private StatDbRecord[] localDbState;

    public SummarizeStatDB(
            StatDbRecord[] localDbState,
            String gameplaySessionId) {
        super(gameplaySessionId);
        addContextType("game.SummarizeStatDB");
        // The array reference is stored as passed, not copied, so changes the caller makes before
        // toJSONObject runs appear in the output.
        this.localDbState = localDbState;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = super.toJSONObject();

        StatDbRecord[] localDbState = this.localDbState;
        ExtCLUtils.addObjectToJson(obj, StringCatalogTheta.resolveKey(4897), localDbState);

        return obj;
    }
}
