/*
 * Adds the attempt number and duration of a failed API call to ErrorOccurred, which already holds
 * the transaction id, error type and details. It sits between ErrorOccurred and
 * AchievementErrorBase. Its toJSONObject writes these two fields after the error fields.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable10;
import unnamed.StringPoolAlpha;

public abstract class ApiError extends ErrorOccurred {

  private Long attemptNbr;
  private Long durationMs;

  public ApiError(Long attemptNbr, Long durationMs, String transactionUuid, ErrorType errorType,
      ErrorDetails errorDetails, String gameplaySessionId) {

    super(transactionUuid, errorType, errorDetails, gameplaySessionId);

    addContextType("game.ApiError");

    this.attemptNbr = attemptNbr;
    this.durationMs = durationMs;

  }

  @Override
  public JSONObject toJSONObject() {
    // Both fields are Long, so they are written with addObjectToJson after the error fields are in
    // place.
    JSONObject json = super.toJSONObject();

    {
      Long __val = this.attemptNbr;
      ExtCLUtils.addObjectToJson(json, StringPoolAlpha.resolve(4658), __val);
    }

    {
      Long __val = this.durationMs;
      ExtCLUtils.addObjectToJson(json, StringTable10.fetch(4660), __val);
    }

    return json;
  }

}
