package com.netflix.cl.model.event.discrete.game;

import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringCatalogGamma;
import unnamed.StringTable8;

public abstract class SavePlayerHandleEndBase extends ApiEnd
{
	private String handle;
	/**
	 * The array is kept by reference and is written with the string-array helper after the handle.
	 */
	private String[] autoGenHandlesServed;
	
    public SavePlayerHandleEndBase(String handle, String[] autoGenHandlesServed, String requestId, Boolean succeeded, Long durationMs, String errorCode, String errorMessage, Long retryCount, String endpoint, String clientVersion)
	{
		super(requestId, succeeded, durationMs, errorCode, errorMessage, retryCount, endpoint, clientVersion);
		
		addContextType(/* game.SavePlayerHandleEndBase */"game.SavePlayerHandleEndBase");
		this.handle = handle;
		this.autoGenHandlesServed = autoGenHandlesServed;
	}
	
	@Override
	public JSONObject toJSONObject()
	{
		JSONObject obj = super.toJSONObject();
		String val = handle;
		ExtCLUtils.addStringToJson(obj, StringCatalogGamma.resolveKey(4633), val);		
		String[] arrayValue = autoGenHandlesServed;
		ExtCLUtils.addStringArrayToJson(obj, StringTable8.decodeChunk2(4864), arrayValue);		
		return obj;
	}
}
