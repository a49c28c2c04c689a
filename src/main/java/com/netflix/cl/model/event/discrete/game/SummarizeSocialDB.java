/*
 * Wraps an array of SocialDbRecord entries in a gameplay event tied to a session id. When
 * serialized, it appends that array to the JSON built by GameplayEvent, under a key from
 * StringTable9.decodeKey(4896).
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.SocialDbRecord;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable9;

public class SummarizeSocialDB extends GameplayEvent {

    private SocialDbRecord[] localCacheState;

    public SummarizeSocialDB(
        SocialDbRecord[] localCacheState,
        String gameplaySessionId) {
        super(gameplaySessionId);
        addContextType("game.SummarizeSocialDB");
        // The array reference is stored as passed, not copied, so changes the caller makes before
        // toJSONObject runs appear in the output.
        this.localCacheState = localCacheState;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject obj = super.toJSONObject();

        SocialDbRecord[] localCacheState = this.localCacheState;
        ExtCLUtils.addObjectToJson(obj, StringTable9.decodeKey(4896), localCacheState);

        return obj;
    }
}
