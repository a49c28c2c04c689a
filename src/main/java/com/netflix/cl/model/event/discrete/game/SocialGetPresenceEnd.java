/*
 * End event for a presence lookup call: ApiEnd writes the request and outcome fields, then this
 * class nests the presence state as a JSON object.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogAlpha;

public class SocialGetPresenceEnd extends ApiEnd
{
	/**
	 * Kept as a ready JSONObject, so it is attached with the JSON helper instead of being
	 * converted from a model type.
	 */
	private JSONObject presenceState;
	
    public SocialGetPresenceEnd(JSONObject presenceState, String requestId, Boolean succeeded, Long durationMs, String errorCode, String errorMessage, Long retryCount, String endpoint, String clientVersion)
	{
		super(requestId, succeeded, durationMs, errorCode, errorMessage, retryCount, endpoint, clientVersion);
		
		addContextType(/* game.SocialGetPresenceEnd */"game.SocialGetPresenceEnd");
		this.presenceState = presenceState;
	}
	
	@Override
	public JSONObject toJSONObject()
	{
		JSONObject obj = super.toJSONObject();
		JSONObject val = presenceState;
		ExtCLUtils.addJsonToJson(obj, StringCatalogAlpha.decodeChunk4(2806), val);		
		return obj;
	}
}
