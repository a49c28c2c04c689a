/*
 * Marks the end of a stat request. The stat item, request kind, retry count and response code are
 * added in that order after the session fields from GameplayEvent, which repeats StatEventStarted
 * and adds two fields.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.StatItem;
import com.netflix.cl.model.game.StatsService;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringPoolEpsilon;
import unnamed.StringTable1;
import unnamed.StringTable5;
import unnamed.StringTable8;

public class StatEventCompleted extends GameplayEvent
{
	private StatItem statItem;
	private StatsService requestType;
	/**
	 * This is a boxed Long, so it may be null, and it is written with the object helper rather
	 * than as a primitive.
	 */
	private Long retryCount;
	private String responseCode;
	
    public StatEventCompleted(StatItem statItem, StatsService requestType, Long retryCount, String responseCode, String gameplaySessionId)
	{
		super(gameplaySessionId);
		
		addContextType(/* game.StatEventCompleted */"game.StatEventCompleted");
		this.statItem = statItem;
		this.requestType = requestType;
		this.retryCount = retryCount;
		this.responseCode = responseCode;
	}
	
	@Override
	public JSONObject toJSONObject()
	{
		JSONObject obj = super.toJSONObject();
		StatItem objectValue = statItem;
		ExtCLUtils.addObjectToJson(obj, StringTable8.decodeChunk1(4889), objectValue);
		StatsService requestValue = requestType;
		ExtCLUtils.addObjectToJson(obj, StringTable5.decodeChunk4(4838), requestValue);
		Long valLong = retryCount;
		ExtCLUtils.addObjectToJson(obj, StringTable1.decodeChunk2(4648), valLong);		
		String valString = responseCode;
		// LeaderboardEventCompleted passes the same lookup number, 4649, for its response code.
		ExtCLUtils.addStringToJson(obj, StringPoolEpsilon.resolveString(4649), valString);		
		return obj;
	}
}
