/*
 * Reports a player's presence change within a session: the PresenceStatus object and the player id
 * follow the session fields that GameplayEvent writes.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.PresenceStatus;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogZeta;
import unnamed.StringTable12;

public class SocialPresenceUpdated extends GameplayEvent
{
	private PresenceStatus presenceState;
	private String playerId;
	
    public SocialPresenceUpdated(PresenceStatus presenceState, String playerId, String gameplaySessionId)
	{
		super(gameplaySessionId);
		
		addContextType(/* game.SocialPresenceUpdated */"game.SocialPresenceUpdated");
		this.presenceState = presenceState;
		this.playerId = playerId;
	}
	
	@Override
	public JSONObject toJSONObject()
	{
		JSONObject obj = super.toJSONObject();
		PresenceStatus objectValue = presenceState;
		// SocialGetPresenceEnd uses the same lookup number, 2806, for its presence state, but
		// there the value goes through the JSON helper and here through the object helper.
		ExtCLUtils.addObjectToJson(obj, StringTable12.decodeChunk2(2806), objectValue);
		String val = playerId;
		ExtCLUtils.addStringToJson(obj, StringCatalogZeta.decodeChunk1(2541), val);		
		return obj;
	}
}
