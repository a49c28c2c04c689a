/*
 * Event for a passed auth check: it stores just the gameplay session id and writes it on top of
 * the DiscreteEvent JSON. Its context type name comes from a string helper.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogNu;
import unnamed.StringPoolIota;

public class AuthCheckSucceeded extends DiscreteEvent {

  private String gameplaySessionId;

  public AuthCheckSucceeded(String gameplaySessionId) {

    addContextType(StringCatalogNu.stringAt(4693));

    this.gameplaySessionId = gameplaySessionId;

  }

  @Override
  public JSONObject toJSONObject() {
    JSONObject json = super.toJSONObject();

    {
      String __val = this.gameplaySessionId;
      ExtCLUtils.addStringToJson(json, StringPoolIota.resolve(4673), __val);
    }

    return json;
  }

}
