/*
 * Start event for showing an action sheet about one player: ApiStart records the request id and
 * endpoint, and this class adds the player id as a string.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable4;

public class SocialPresentActionSheetStart extends ApiStart
{
	private String playerId;
	
    public SocialPresentActionSheetStart(String playerId, String requestId, String endpoint)
	{
		super(requestId, endpoint);
		
		addContextType(/* game.SocialPresentActionSheetStart */"game.SocialPresentActionSheetStart");
		// The player id is not checked for null or empty here.
		this.playerId = playerId;
	}
	
	@Override
	public JSONObject toJSONObject()
	{
		JSONObject obj = super.toJSONObject();
		String val = playerId;
		ExtCLUtils.addStringToJson(obj, StringTable4.decodeChunk6(2541), val);		
		return obj;
	}
}
