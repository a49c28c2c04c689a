/*
 * Event for a change of app state, holding the session id plus the new and previous AppStateType.
 * It extends DiscreteEvent directly, so it keeps the session id itself instead of passing it to
 * GameplayEvent. toJSONObject writes all three fields.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.AppStateType;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable7;
import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogMu;
import unnamed.StringPoolAlpha;

public class AppStateChanged extends DiscreteEvent {

  private String gameplaySessionId;
  private AppStateType newState;
  private AppStateType previousState;

  public AppStateChanged(String gameplaySessionId, AppStateType newState,
      AppStateType previousState) {
    
    // There is no explicit super call, so the no-argument DiscreteEvent constructor runs first.
    // The context type name comes from a string helper rather than a literal.
    addContextType(StringCatalogMu.decode(4671));

    this.gameplaySessionId = gameplaySessionId;
    this.newState = newState;
    this.previousState = previousState;

  }

  @Override
  public JSONObject toJSONObject() {
    JSONObject json = super.toJSONObject();

    {
      String __val = this.gameplaySessionId;
      ExtCLUtils.addStringToJson(json, StringTable7.fetch(4673), __val);
    }

    {
      AppStateType __val = this.newState;
      ExtCLUtils.addObjectToJson(json, StringCatalogEpsilon.getString(4674), __val);
    }

    {
      AppStateType __val = this.previousState;
      ExtCLUtils.addObjectToJson(json, StringPoolAlpha.decode(4675), __val);
    }

    return json;
  }

}
