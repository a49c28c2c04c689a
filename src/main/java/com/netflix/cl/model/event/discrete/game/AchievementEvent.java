/*
 * Base for achievement events that carry achievement names and metadata on top of the transaction
 * and session fields of ApiBase. toJSONObject builds on the JSON from ApiBase and adds these two
 * fields.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringPoolDelta;
import unnamed.StringPoolEpsilon;

public abstract class AchievementEvent extends ApiBase {

  private String[] achievementNames;
  private AchievementMetadata achievementMetadata;

  public AchievementEvent(String[] achievementNames, AchievementMetadata achievementMetadata,
      String transactionUuid, String gameplaySessionId) {

    super(transactionUuid, gameplaySessionId);

    addContextType("game.AchievementEvent");

    this.achievementNames = achievementNames;
    this.achievementMetadata = achievementMetadata;

  }

  @Override
  public JSONObject toJSONObject() {
    // Superclass fields are written first, so the keys added here go into that same object
    // afterwards.
    JSONObject json = super.toJSONObject();

    {
      String[] __val = this.achievementNames;
      ExtCLUtils.addStringArrayToJson(json, StringPoolDelta.getString(4650), __val);
    }

    {
      AchievementMetadata __val = this.achievementMetadata;
      ExtCLUtils.addObjectToJson(json, StringPoolEpsilon.lookup(4651), __val);
    }

    return json;
  }

}
