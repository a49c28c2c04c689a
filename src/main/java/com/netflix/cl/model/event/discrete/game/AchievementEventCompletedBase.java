/*
 * Extends AchievementEventBase with the outcome of an achievement call: its retry count and
 * response code. Serialization is layered. The base writes the names, action type and metadata,
 * then this class adds the two outcome fields to the same JSON object.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogEpsilon;
import unnamed.StringPoolIota;

public abstract class AchievementEventCompletedBase extends AchievementEventBase {

  private Long retryCount;
  private String responseCode;

  public AchievementEventCompletedBase(Long retryCount, String responseCode,
      String[] achievementNames, AchievementActionType achievementActionType,
      AchievementMetadata achievementMetadata, String transactionUuid, String gameplaySessionId) {

    super(achievementNames, achievementActionType, achievementMetadata, transactionUuid,
        gameplaySessionId);

    // Registered after the context types added by the AchievementEventBase and ApiBase
    // constructors.
    addContextType("game.AchievementEventCompletedBase");

    this.retryCount = retryCount;
    this.responseCode = responseCode;

  }

  @Override
  public JSONObject toJSONObject() {
    JSONObject json = super.toJSONObject();

    {
      Long __val = this.retryCount;
      // retryCount is a boxed Long, so it is written with addObjectToJson; responseCode uses the
      // string helper.
      ExtCLUtils.addObjectToJson(json, StringCatalogEpsilon.stringAt(4648), __val);
    }

    {
      String __val = this.responseCode;
      ExtCLUtils.addStringToJson(json, StringPoolIota.getString(4649), __val);
    }

    return json;
  }

}
