/*
 * Marks the start of a leaderboard request with the leaderboard name and the request kind, both
 * added after the session fields that GameplayEvent sets.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.LeaderboardService;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogKappa;
import unnamed.StringTable1;

public class LeaderboardEventStarted extends GameplayEvent
{
	private String leaderboardName;
	private LeaderboardService requestType;
	
    public LeaderboardEventStarted(String leaderboardName, LeaderboardService requestType, String gameplaySessionId)
	{
		super(gameplaySessionId);
		
		addContextType(/* game.LeaderboardEventStarted */"game.LeaderboardEventStarted");
		this.leaderboardName = leaderboardName;
		this.requestType = requestType;
	}
	
	@Override
	public JSONObject toJSONObject()
	{
		JSONObject obj = super.toJSONObject();
		String val = leaderboardName;
		// LeaderboardEventCompleted uses the same lookup number, 127, for the same field, though
		// it calls a different table class.
		ExtCLUtils.addStringToJson(obj, StringCatalogKappa.decodeChunk5(127), val);		
		LeaderboardService objectValue = requestType;
		ExtCLUtils.addObjectToJson(obj, StringTable1.decodeChunk2(4838), objectValue);
		return obj;
	}
}
