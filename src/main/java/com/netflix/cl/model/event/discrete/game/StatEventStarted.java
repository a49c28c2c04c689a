/*
 * Marks the start of a stat request with the stat item and the request kind, both written as
 * objects after the session id that GameplayEvent sets.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.StatItem;
import com.netflix.cl.model.game.StatsService;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringPoolAlpha;
import unnamed.StringTable5;

public class StatEventStarted extends GameplayEvent
{
	private StatItem statItem;
	private StatsService requestType;
	
    public StatEventStarted(StatItem statItem, StatsService requestType, String gameplaySessionId)
	{
		super(gameplaySessionId);
		
		addContextType(/* game.StatEventStarted */"game.StatEventStarted");
		this.statItem = statItem;
		this.requestType = requestType;
	}
	
	@Override
	public JSONObject toJSONObject()
	{
		JSONObject obj = super.toJSONObject();
		StatItem objectValue = statItem;
		ExtCLUtils.addObjectToJson(obj, StringTable5.decodeChunk1(4889), objectValue);
		StatsService requestValue = requestType;
		// StatEventCompleted uses the same lookup numbers, 4889 and 4838, for these two fields.
		ExtCLUtils.addObjectToJson(obj, StringPoolAlpha.decodeChunk2(4838), requestValue);
		return obj;
	}
}
