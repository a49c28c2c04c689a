/*
 * Wraps a single player id and writes it into the superclass JSON as a string field, under a key
 * fetched by index from an imported string class.
 */
package com.netflix.cl.model.game;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCatalogEta;

public class PlayerIdentity extends Data
{

	private String playerId;

	public PlayerIdentity( String playerId )
	{
		this.playerId = playerId;
	}

	@Override
	public JSONObject toJSONObject() throws JSONException
	{
		JSONObject myJSONObject = super.toJSONObject();
		ExtCLUtils.addStringToJson(myJSONObject, StringCatalogEta.lookup(2541), playerId);
		return myJSONObject;
	}

}
