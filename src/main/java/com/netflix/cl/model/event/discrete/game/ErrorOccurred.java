/*
 * General error event on a gameplay session: it stores a transaction id, an ErrorType and
 * ErrorDetails and writes them after the GameplayEvent fields. Unlike most classes here it is
 * concrete, so it can be built directly. ApiError extends it with timing data.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable3;
import unnamed.StringPoolGamma;
import unnamed.StringPoolZeta;

public class ErrorOccurred extends GameplayEvent {

  private String transactionUuid;
  private ErrorType errorType;
  private ErrorDetails errorDetails;

  public ErrorOccurred(String transactionUuid, ErrorType errorType, ErrorDetails errorDetails,
      String gameplaySessionId) {

    super(gameplaySessionId);

    addContextType("game.ErrorOccurred");

    this.transactionUuid = transactionUuid;
    this.errorType = errorType;
    this.errorDetails = errorDetails;

  }

  @Override
  public JSONObject toJSONObject() {
    JSONObject json = super.toJSONObject();

    {
      // The transaction id is kept here rather than in ApiBase, because this class extends
      // GameplayEvent directly.
      String __val = this.transactionUuid;
      ExtCLUtils.addStringToJson(json, StringPoolGamma.getString(4654), __val);
    }

    {
      ErrorType __val = this.errorType;
      ExtCLUtils.addObjectToJson(json, StringTable3.fetch(4716), __val);
    }

    {
      ErrorDetails __val = this.errorDetails;
      ExtCLUtils.addObjectToJson(json, StringPoolZeta.resolve(4718), __val);
    }

    return json;
  }

}
