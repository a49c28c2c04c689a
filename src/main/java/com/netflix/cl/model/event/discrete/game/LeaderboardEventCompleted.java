/*
 * Marks the end of a leaderboard request. The name, request kind and response code are added in
 * that order to the session JSON from GameplayEvent, which repeats LeaderboardEventStarted's two
 * fields and adds the code.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.LeaderboardService;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogLambda;
import unnamed.StringPoolEpsilon;
import unnamed.StringTable6;

public class LeaderboardEventCompleted extends GameplayEvent
{
	private String leaderboardName;
	private LeaderboardService requestType;
	/**
	 * The response code is kept as a string, so it is written with the string helper rather than
	 * as a number.
	 */
	private String responseCode;
	
    public LeaderboardEventCompleted(String leaderboardName, LeaderboardService requestType, String responseCode, String gameplaySessionId)
	{
		super(gameplaySessionId);
		
		addContextType(/* game.LeaderboardEventCompleted */"game.LeaderboardEventCompleted");
		this.leaderboardName = leaderboardName;
		this.requestType = requestType;
		this.responseCode = responseCode;
	}
	
	@Override
	public JSONObject toJSONObject()
	{
		JSONObject obj = super.toJSONObject();
		String val = leaderboardName;
		ExtCLUtils.addStringToJson(obj, StringTable6.decodeChunk4(127), val);		
		LeaderboardService objectValue = requestType;
		// LeaderboardEventStarted and both stat events pass the same lookup number, 4838, for
		// their request type.
		ExtCLUtils.addObjectToJson(obj, StringPoolEpsilon.resolveString(4838), objectValue);
		String valString = responseCode;
		ExtCLUtils.addStringToJson(obj, StringCatalogLambda.decodeChunk2(4649), valString);		
		return obj;
	}
}
