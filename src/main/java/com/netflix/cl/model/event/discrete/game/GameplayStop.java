/*
 * Records the end of a gameplay session. The constructor adds its context type and keeps the
 * duration, and serialization adds that duration as an object value to the JSON that GameplayEvent
 * builds.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringPoolDelta;

public class GameplayStop extends GameplayEvent
{
	private Long gamePlayDuration;
	
    public GameplayStop(Long gamePlayDuration, String gameplaySessionId)
	{
		super(gameplaySessionId);
		
		addContextType(/* game.GameplayStop */"game.GameplayStop");
		this.gamePlayDuration = gamePlayDuration;
	}
	
	@Override
	public JSONObject toJSONObject()
	{
		JSONObject obj = super.toJSONObject();
		Long val = gamePlayDuration;
		ExtCLUtils.addObjectToJson(obj, StringPoolDelta.decodeChunk1(4784), val);		
		return obj;
	}
}
