/*
 * Notifies that a player's friendship status changed during a session. The status object and the
 * player id are added in that order to the JSON from GameplayEvent.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.FriendshipStatusAsync;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogDelta;
import unnamed.StringTable3;

public class SocialFriendshipStatusUpdated extends GameplayEvent
{
	private FriendshipStatusAsync friendshipStatus;
	private String playerId;
	
    public SocialFriendshipStatusUpdated(FriendshipStatusAsync friendshipStatus, String playerId, String gameplaySessionId)
	{
		super(gameplaySessionId);
		
		addContextType(/* game.SocialFriendshipStatusUpdated */"game.SocialFriendshipStatusUpdated");
		this.friendshipStatus = friendshipStatus;
		this.playerId = playerId;
	}
	
	@Override
	public JSONObject toJSONObject()
	{
		JSONObject obj = super.toJSONObject();
		FriendshipStatusAsync objectValue = friendshipStatus;
		ExtCLUtils.addObjectToJson(obj, StringCatalogDelta.decodeChunk5(4869), objectValue);
		String val = playerId;
		// SocialPresenceUpdated and SocialPresentActionSheetStart pass the same lookup number,
		// 2541, for their playerId.
		ExtCLUtils.addStringToJson(obj, StringTable3.decodeChunk4(2541), val);		
		return obj;
	}
}
