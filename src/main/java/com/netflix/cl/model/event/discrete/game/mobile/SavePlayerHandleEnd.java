package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiEnd;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * End of saving a player handle: the handle saved and the auto-generated handles served before it.
 * Every argument after those goes straight to ApiEnd in this order.
 */
public class SavePlayerHandleEnd extends ApiEnd {
    private String handle;
    private String[] servedHandles;

    public SavePlayerHandleEnd(String handle, String[] servedHandles, String traceId, Boolean wasCached, Long attemptNbr, String responseCode, String responseString, Long durationMs, String transactionUuid, String gameplaySessionId) {
        super(traceId, wasCached, attemptNbr, responseCode, responseString, durationMs, transactionUuid, gameplaySessionId);
        addContextType("game.mobile.SavePlayerHandleEnd");
        this.handle = handle;
        this.servedHandles = servedHandles;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "handle", this.handle);
        ExtCLUtils.addStringArrayToJson(json, "servedHandles", this.servedHandles);
        return json;
    }
}
