/*
 * End event for a friends-list call that adds the returned player ids as a string array after the
 * ApiEnd request and outcome fields.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogKappa;

public class SocialListFriendsEnd extends ApiEnd
{
	/**
	 * The caller's array itself is stored, and serialization reads it when called, so edits the
	 * caller makes before that point are included.
	 */
	private String[] playerIds;
	
    public SocialListFriendsEnd(String[] playerIds, String requestId, Boolean succeeded, Long durationMs, String errorCode, String errorMessage, Long retryCount, String endpoint, String clientVersion)
	{
		super(requestId, succeeded, durationMs, errorCode, errorMessage, retryCount, endpoint, clientVersion);
		
		addContextType(/* game.SocialListFriendsEnd */"game.SocialListFriendsEnd");
		this.playerIds = playerIds;
	}
	
	@Override
	public JSONObject toJSONObject()
	{
		JSONObject obj = super.toJSONObject();
		String[] val = playerIds;
		ExtCLUtils.addStringArrayToJson(obj, StringCatalogKappa.decodeChunk5(4880), val);		
		return obj;
	}
}
