/*
 * Pairs a PlayerIdentity with a PlayerStatus. toJSONObject adds both to the superclass JSON
 * through addObjectToJson, each under a key fetched by index from an imported string class.
 */
package com.netflix.cl.model.game;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCatalogAlpha;
import unnamed.StringCatalogKappa;

public class PlayerIdentityResult extends Data
{

	private PlayerIdentity playerIdentity;
	private PlayerStatus status;

	public PlayerIdentityResult( PlayerIdentity playerIdentity, PlayerStatus status )
	{
		this.playerIdentity = playerIdentity;
 		this.status = status;
	}

	@Override
	public JSONObject toJSONObject() throws JSONException
	{
		JSONObject myJSONObject = super.toJSONObject();
		ExtCLUtils.addObjectToJson(myJSONObject, StringCatalogAlpha.get(5366), playerIdentity);
			ExtCLUtils.addObjectToJson(myJSONObject, StringCatalogKappa.lookup(2390), status);
		return myJSONObject;
	}

}
