/*
 * Holds a stat item together with its server sync timestamp, saved profile id and retry count.
 * toJSONObject writes these onto the superclass JSON in that order, each under a key fetched by
 * index from an imported string class. The timestamp is kept as a String, so it goes through
 * addStringToJson like the profile id. The StatItem and the boxed Long count go through
 * addObjectToJson.
 */
package com.netflix.cl.model.game;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringCatalogZeta;
import unnamed.StringCatalogEta;
import unnamed.StringCatalogKappa;
import unnamed.StringPoolAlpha;

public class StatDbRecord extends Data
{
	
	private String serverSyncUtcTimestamp;
  private StatItem statItem;
  private String savedProfileId;
  private Long retryCount;

	public StatDbRecord( String serverSyncUtcTimestamp, StatItem statItem, String savedProfileId, Long retryCount )
	{
    this.serverSyncUtcTimestamp = serverSyncUtcTimestamp;
    this.statItem = statItem;
    this.savedProfileId = savedProfileId;
    this.retryCount = retryCount;
	}
	
	@Override
	public JSONObject toJSONObject() throws JSONException
	{
		JSONObject myJSONObject = super.toJSONObject();
    ExtCLUtils.addStringToJson( myJSONObject, StringCatalogEta.stringAt( 5398 ), serverSyncUtcTimestamp );
    ExtCLUtils.addObjectToJson( myJSONObject, StringCatalogZeta.stringAt( 4889 ), statItem );
    ExtCLUtils.addStringToJson( myJSONObject, StringPoolAlpha.resolve( 5297 ), savedProfileId );
    ExtCLUtils.addObjectToJson( myJSONObject, StringCatalogKappa.read( 4648 ), retryCount );
		return myJSONObject;
	}		
}
