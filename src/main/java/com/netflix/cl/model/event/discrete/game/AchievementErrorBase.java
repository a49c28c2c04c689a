/*
 * Adds achievement failure details to an API error event: the achievement action, retry count,
 * response code and achievement names. The constructor passes the timing, transaction and error
 * fields up to ApiError and keeps the other four itself. toJSONObject lets the superclass chain
 * build the JSON first, then appends these four fields to the same object.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.ErrorType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogNu;
import unnamed.StringPoolGamma;
import unnamed.StringPoolEpsilon;

public abstract class AchievementErrorBase extends ApiError {

  private AchievementActionType achievementEvent;
  private Long retryCount;
  private String responseCode;
  private String[] achievementNames;

  public AchievementErrorBase(AchievementActionType achievementEvent, Long retryCount,
      String responseCode, String[] achievementNames, Long attemptNbr, Long durationMs,
      String transactionUuid, ErrorType errorType, ErrorDetails errorDetails,
      String gameplaySessionId) {

    super(attemptNbr, durationMs, transactionUuid, errorType, errorDetails, gameplaySessionId);

    // This runs after super(...), so this context type is added after any that the superclass
    // constructors add.
    addContextType("game.AchievementErrorBase");

    this.achievementEvent = achievementEvent;
    this.retryCount = retryCount;
    this.responseCode = responseCode;
    this.achievementNames = achievementNames;

  }

  @Override
  public JSONObject toJSONObject() {
    JSONObject json = super.toJSONObject();

    {
      AchievementActionType __val = this.achievementEvent;
      // Each key comes from a string helper looked up by a numeric id. Values go in through the
      // ExtCLUtils helper for their kind: objects, strings or string arrays.
      ExtCLUtils.addObjectToJson(json, StringCatalogAlpha.lookup(4647), __val);
    }

    {
      Long __val = this.retryCount;
      ExtCLUtils.addObjectToJson(json, StringPoolEpsilon.getString(4648), __val);
    }

    {
      String __val = this.responseCode;
      ExtCLUtils.addStringToJson(json, StringCatalogNu.resolve(4649), __val);
    }

    {
      String[] __val = this.achievementNames;
      ExtCLUtils.addStringArrayToJson(json, StringPoolGamma.decode(4650), __val);
    }

    return json;
  }

}
