/*
 * Event holding the player identities requested in a gameplay session; the array is written with
 * the string-array helper after the parent has written the session id.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringPoolGamma;

public class GetPlayerIdentitiesRequest extends GameplayEvent
{
	/**
	 * Holds the caller's array itself, not a copy.
	 */
	private String[] playerIdentities;
	
    public GetPlayerIdentitiesRequest(String[] playerIdentities, String gameplaySessionId)
	{
		super(gameplaySessionId);
		
		addContextType(/* game.GetPlayerIdentitiesRequest */"game.GetPlayerIdentitiesRequest");
		this.playerIdentities = playerIdentities;
	}
	
	@Override
	public JSONObject toJSONObject()
	{
		JSONObject obj = super.toJSONObject();
		String[] val = playerIdentities;
		ExtCLUtils.addStringArrayToJson(obj, StringPoolGamma.resolveString(4820), val);		
		return obj;
	}
}
