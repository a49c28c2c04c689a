package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.ApiEnd;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

/**
 * End of a fetch of auto-generated player handles: the handles fetched and whether they were
 * prefetched. Every argument after those goes straight to ApiEnd in this order.
 */
public class FetchPlayerAutoGenHandlesEnd extends ApiEnd {
    private String[] handles;
    private Boolean usePrefetched;

    public FetchPlayerAutoGenHandlesEnd(String[] handles, Boolean usePrefetched, String traceId, Boolean wasCached, Long attemptNbr, String responseCode, String responseString, Long durationMs, String transactionUuid, String gameplaySessionId) {
        super(traceId, wasCached, attemptNbr, responseCode, responseString, durationMs, transactionUuid, gameplaySessionId);
        addContextType("game.mobile.FetchPlayerAutoGenHandlesEnd");
        this.handles = handles;
        this.usePrefetched = usePrefetched;
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringArrayToJson(json, "handles", this.handles);
        ExtCLUtils.addObjectToJson(json, "usePrefetched", this.usePrefetched);
        return json;
    }
}
