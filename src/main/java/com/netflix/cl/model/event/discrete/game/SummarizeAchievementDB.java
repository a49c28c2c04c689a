/*
 * Abstract session event that holds the local achievement cache as an array of records, so only
 * subclasses are built; the array is added through the object helper after the session id.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.AchievementDbRecord;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable4;

public abstract class SummarizeAchievementDB extends GameplayEvent
{
	/**
	 * The caller's array is stored without a copy.
	 */
	private AchievementDbRecord[] localCacheState;
	
    public SummarizeAchievementDB(AchievementDbRecord[] localCacheState, String gameplaySessionId)
	{
		super(gameplaySessionId);
		
		addContextType(/* game.SummarizeAchievementDB */"game.SummarizeAchievementDB");
		this.localCacheState = localCacheState;
	}
	
	@Override
	public JSONObject toJSONObject()
	{
		JSONObject obj = super.toJSONObject();
		AchievementDbRecord[] arrayValue = localCacheState;
		ExtCLUtils.addObjectToJson(obj, StringTable4.decodeChunk1(4896), arrayValue);		
		return obj;
	}
}
