/*
 * Start event for a presence lookup: ApiStart records the request id and endpoint, and this class
 * adds the player ids that were queried.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogAlpha;

public class SocialGetPresenceStart extends ApiStart
{
	private String[] playerIds;
	
    public SocialGetPresenceStart(String[] playerIds, String requestId, String endpoint)
	{
		super(requestId, endpoint);
		
		addContextType(/* game.SocialGetPresenceStart */"game.SocialGetPresenceStart");
		this.playerIds = playerIds;
	}
	
	@Override
	public JSONObject toJSONObject()
	{
		JSONObject obj = super.toJSONObject();
		String[] val = playerIds;
		// The friends-list end event passes the same lookup number, 4880, for its ids.
		ExtCLUtils.addStringArrayToJson(obj, StringCatalogAlpha.resolveKey(4880), val);		
		return obj;
	}
}
