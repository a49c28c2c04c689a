/*
 * Gameplay event carrying a play duration as a boxed Long. The session id goes to GameplayEvent,
 * and toJSONObject adds the duration after that class's fields.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogZeta;

public class GameHeartbeat extends GameplayEvent {

  private Long gamePlayDuration;

  public GameHeartbeat(Long gamePlayDuration, String gameplaySessionId) {

    super(gameplaySessionId);

    addContextType("game.GameHeartbeat");

    this.gamePlayDuration = gamePlayDuration;
  }

  @Override
  public JSONObject toJSONObject() {
    JSONObject json = super.toJSONObject();

    {
      Long __val = this.gamePlayDuration;
      ExtCLUtils.addObjectToJson(json, StringCatalogZeta.fetch(4784), __val);
    }

    return json;
  }
}
