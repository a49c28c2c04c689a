/*
 * Reports a profile change within a gameplay session: it holds the current and previous profile
 * GUIDs and writes both as strings after the session id.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogDelta;
import unnamed.StringCatalogNu;

public class PlayerStateEvent extends GameplayEvent
{
	private String currentProfileGuid;
	private String previousProfileGuid;
	
    public PlayerStateEvent(String currentProfileGuid, String previousProfileGuid, String gameplaySessionId)
	{
		super(gameplaySessionId);
		
		addContextType(/* game.PlayerStateEvent */"game.PlayerStateEvent");
		this.currentProfileGuid = currentProfileGuid;
		// Neither GUID is checked here; null values go to the string helper as given.
		this.previousProfileGuid = previousProfileGuid;
	}
	
	@Override
	public JSONObject toJSONObject()
	{
		JSONObject obj = super.toJSONObject();
		String val = currentProfileGuid;
		ExtCLUtils.addStringToJson(obj, StringCatalogDelta.resolveKey(4853), val);		
		String valString = previousProfileGuid;
		ExtCLUtils.addStringToJson(obj, StringCatalogNu.resolveKey(4854), valString);		
		return obj;
	}
}
