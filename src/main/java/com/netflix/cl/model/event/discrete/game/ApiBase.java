/*
 * Root of the API event classes here: it adds a transaction id to GameplayEvent, which receives
 * the gameplay session id. toJSONObject writes the id after the GameplayEvent fields.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringPoolKappa;

public abstract class ApiBase extends GameplayEvent {

  private String transactionUuid;

  public ApiBase(String transactionUuid, String gameplaySessionId) {

    super(gameplaySessionId);

    addContextType("game.ApiBase");

    this.transactionUuid = transactionUuid;

  }

  @Override
  public JSONObject toJSONObject() {
    JSONObject json = super.toJSONObject();

    {
      String __val = this.transactionUuid;
      ExtCLUtils.addStringToJson(json, StringPoolKappa.fetch(4654), __val);
    }

    return json;
  }

}
