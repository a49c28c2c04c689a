/*
 * Session event that holds a local database as an array of ZenvaDexDbRecord values and adds it as
 * one object-valued field to the JSON from GameplayEvent.
 */
package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.model.game.ZenvaDexDbRecord;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringPoolIota;

public class SummarizeZenvaDexDB extends GameplayEvent
{
	private ZenvaDexDbRecord[] localDbState;
	
    /**
     * Neither argument is checked, so a null array passes through unchanged.
     */
    public SummarizeZenvaDexDB(ZenvaDexDbRecord[] localDbState, String gameplaySessionId)
	{
		super(gameplaySessionId);
		
		addContextType(/* game.SummarizeZenvaDexDB */"game.SummarizeZenvaDexDB");
		this.localDbState = localDbState;
	}
	
	@Override
	public JSONObject toJSONObject()
	{
		JSONObject obj = super.toJSONObject();
		ZenvaDexDbRecord[] arrayValue = localDbState;
		ExtCLUtils.addObjectToJson(obj, StringPoolIota.decodeChunk6(4897), arrayValue);		
		return obj;
	}
}
