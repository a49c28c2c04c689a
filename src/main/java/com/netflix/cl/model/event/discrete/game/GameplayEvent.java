/*
 * Base for events tied to a gameplay session: the constructor adds a context type and keeps the
 * session id, and toJSONObject writes that id as a string into the JSON that DiscreteEvent builds.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogEpsilon;
import unnamed.StringCatalogIota;

public abstract class GameplayEvent extends DiscreteEvent
{
	private String gameplaySessionId;
	
    public GameplayEvent(String gameplaySessionId)
	{
		super();
		
		// Subclass constructors run this one first, so this context type is added before the one
		// each subclass adds.
		addContextType(StringCatalogEpsilon.resolveKey(4795));
		this.gameplaySessionId = gameplaySessionId;
	}
	
	@Override
	public JSONObject toJSONObject()
	{
		JSONObject obj = super.toJSONObject();
		String val = gameplaySessionId;
		// The parent JSON is built first and the session id is added to that same object, so
		// subclasses add their fields after it.
		ExtCLUtils.addStringToJson(obj, StringCatalogIota.decodeChunk1(4673), val);		
		return obj;
	}
}
