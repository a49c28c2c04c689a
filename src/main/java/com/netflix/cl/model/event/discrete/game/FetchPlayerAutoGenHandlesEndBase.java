package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringPoolEpsilon;
import unnamed.StringPoolTheta;

public abstract class FetchPlayerAutoGenHandlesEndBase extends ApiEnd {

  private String[] handlesFetched;
  private Boolean prefetch;

  public FetchPlayerAutoGenHandlesEndBase(String[] handlesFetched, Boolean prefetch,
      String traceId, Boolean wasCached, Long attemptNbr, String responseCode,
      String responseString, Long durationMs, String transactionUuid, String gameplaySessionId) {

    super(traceId, wasCached, attemptNbr, responseCode, responseString, durationMs,
        transactionUuid, gameplaySessionId);

    addContextType("game.FetchPlayerAutoGenHandlesEndBase");

    this.handlesFetched = handlesFetched;
    this.prefetch = prefetch;

  }

  @Override
  public JSONObject toJSONObject() {
    JSONObject json = super.toJSONObject();

    {
      String[] __val = this.handlesFetched;
      // handlesFetched is written as a string array and prefetch as a boxed Boolean.
      ExtCLUtils.addStringArrayToJson(json, StringPoolEpsilon.stringAt(4728), __val);
    }

    {
      Boolean __val = this.prefetch;
      ExtCLUtils.addObjectToJson(json, StringPoolTheta.resolve(2492), __val);
    }

    return json;
  }

}
