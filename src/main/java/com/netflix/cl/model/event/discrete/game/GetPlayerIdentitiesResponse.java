/*
 * Event for the reply to a player identity lookup. It keeps the service status and one result per
 * player, and adds both after the session fields that GameplayEvent writes.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.PlayerIdentityResult;
import com.netflix.cl.model.game.PlayerIdentityServiceStatus;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogBeta;
import unnamed.StringCatalogZeta;

public class GetPlayerIdentitiesResponse extends GameplayEvent
{
	private PlayerIdentityServiceStatus serviceStatus;
	private PlayerIdentityResult[] playerStatuses;
	
    public GetPlayerIdentitiesResponse(PlayerIdentityServiceStatus serviceStatus, PlayerIdentityResult[] playerStatuses, String gameplaySessionId)
	{
		super(gameplaySessionId);
		
		addContextType(/* game.GetPlayerIdentitiesResponse */"game.GetPlayerIdentitiesResponse");
		this.serviceStatus = serviceStatus;
		this.playerStatuses = playerStatuses;
	}
	
	@Override
	public JSONObject toJSONObject()
	{
		JSONObject obj = super.toJSONObject();
		PlayerIdentityServiceStatus objectValue = serviceStatus;
		ExtCLUtils.addObjectToJson(obj, StringCatalogZeta.decodeChunk2(4831), objectValue);		
		PlayerIdentityResult[] arrayValue = playerStatuses;
		// The result array goes through the generic object helper rather than a typed array
		// helper, so how it appears depends on how that helper renders arrays of model objects.
		ExtCLUtils.addObjectToJson(obj, StringCatalogBeta.decodeChunk1(4833), arrayValue);		
		return obj;
	}
}
