/*
 * Records the end of an API call: trace id, whether the result was cached, attempt number,
 * response code and text, and duration. The constructor sets the fields and toJSONObject only
 * reads them. It appends them after the transaction and session fields from ApiBase, and
 * FetchPlayerAutoGenHandlesEndBase builds on it.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable3;
import unnamed.StringTable12;
import unnamed.StringCatalogAlpha;
import unnamed.StringPoolAlpha;
import unnamed.StringPoolDelta;

public abstract class ApiEnd extends ApiBase {

  private String traceId;
  private Boolean wasCached;
  /**
   * ApiError also has attemptNbr and durationMs, but it descends from ErrorOccurred rather than
   * ApiBase, so end events and error events each carry their own copies.
   */
  private Long attemptNbr;
  private String responseCode;
  private String responseString;
  private Long durationMs;

  public ApiEnd(String traceId, Boolean wasCached, Long attemptNbr, String responseCode,
      String responseString, Long durationMs, String transactionUuid, String gameplaySessionId) {

    super(transactionUuid, gameplaySessionId);

    addContextType("game.ApiEnd");

    this.traceId = traceId;
    this.wasCached = wasCached;
    this.attemptNbr = attemptNbr;
    this.responseCode = responseCode;
    this.responseString = responseString;
    this.durationMs = durationMs;

  }

  @Override
  public JSONObject toJSONObject() {
    JSONObject json = super.toJSONObject();

    {
      String __val = this.traceId;
      ExtCLUtils.addStringToJson(json, StringPoolDelta.stringAt(4656), __val);
    }

    {
      // Boolean and Long values are boxed, so they go through addObjectToJson rather than the
      // string helper.
      Boolean __val = this.wasCached;
      ExtCLUtils.addObjectToJson(json, StringCatalogAlpha.resolve(4657), __val);
    }

    {
      Long __val = this.attemptNbr;
      ExtCLUtils.addObjectToJson(json, StringPoolAlpha.getString(4658), __val);
    }

    {
      String __val = this.responseCode;
      ExtCLUtils.addStringToJson(json, StringTable12.resolve(4649), __val);
    }

    {
      String __val = this.responseString;
      ExtCLUtils.addStringToJson(json, StringTable3.stringAt(4659), __val);
    }

    {
      Long __val = this.durationMs;
      ExtCLUtils.addObjectToJson(json, StringTable12.lookup(4660), __val);
    }

    return json;
  }

}
