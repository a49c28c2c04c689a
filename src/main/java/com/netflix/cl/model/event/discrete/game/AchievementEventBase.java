/*
 * Describes an achievement call on top of ApiBase and also records its action type;
 * AchievementEventCompletedBase extends it. The constructor hands the transaction and session ids
 * up and keeps the names, action type and metadata. toJSONObject appends those three fields after
 * the ApiBase fields.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogTheta;
import unnamed.StringPoolDelta;
import unnamed.StringPoolZeta;

public abstract class AchievementEventBase extends ApiBase {

  private String[] achievementNames;
  private AchievementActionType achievementActionType;
  private AchievementMetadata achievementMetadata;

  public AchievementEventBase(String[] achievementNames,
      AchievementActionType achievementActionType, AchievementMetadata achievementMetadata,
      String transactionUuid, String gameplaySessionId) {

    super(transactionUuid, gameplaySessionId);

    // This context type is added after ApiBase's own, because super(...) has already run.
    addContextType("game.AchievementEventBase");

    this.achievementNames = achievementNames;
    this.achievementActionType = achievementActionType;
    this.achievementMetadata = achievementMetadata;

  }

  @Override
  public JSONObject toJSONObject() {
    JSONObject json = super.toJSONObject();

    {
      String[] __val = this.achievementNames;
      // The names array goes through addStringArrayToJson, while the action type and metadata go
      // through addObjectToJson.
      ExtCLUtils.addStringArrayToJson(json, StringCatalogTheta.stringAt(4650), __val);
    }

    {
      AchievementActionType __val = this.achievementActionType;
      ExtCLUtils.addObjectToJson(json, StringPoolDelta.resolve(4653), __val);
    }

    {
      AchievementMetadata __val = this.achievementMetadata;
      ExtCLUtils.addObjectToJson(json, StringPoolZeta.decode(4651), __val);
    }

    return json;
  }

}
