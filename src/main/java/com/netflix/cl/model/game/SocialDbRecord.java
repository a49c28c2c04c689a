/*
 * Holds a social record: profile guid, friendship status, handle, presence status and player id.
 * It serializes these onto the superclass JSON. The three strings go through addStringToJson and
 * the two status values through addObjectToJson, each under a key fetched by index from an
 * imported string class.
 */
package com.netflix.cl.model.game;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringTable1;
import unnamed.StringCatalogTheta;
import unnamed.StringPoolEta;
import unnamed.StringPoolTheta;
import unnamed.StringPoolIota;

public class SocialDbRecord extends Data
{

	private String profileGuid;
	private FriendshipStatus friendshipStatus;
	private String handle;
	private PresenceStatus presenceStatus;
	private String playerId;

	public SocialDbRecord( String profileGuid, FriendshipStatus friendshipStatus, String handle, PresenceStatus presenceStatus, String playerId )
	{
		this.profileGuid = profileGuid;
		this.friendshipStatus = friendshipStatus;
		this.handle = handle;
		this.presenceStatus = presenceStatus;
		this.playerId = playerId;
	}

	@Override
	public JSONObject toJSONObject() throws JSONException
	{
		// The profile guid key uses index 5120 and the player id key uses 2541, the same indexes
		// that AchievementDbRecord and PlayerIdentity pass to their own string classes.
		JSONObject myJSONObject = super.toJSONObject();
		ExtCLUtils.addStringToJson( myJSONObject, StringCatalogTheta.decode( 5120 ), profileGuid );
		ExtCLUtils.addObjectToJson( myJSONObject, StringPoolIota.stringAt( 4869 ), friendshipStatus );
		ExtCLUtils.addStringToJson( myJSONObject, StringPoolEta.read( 4633 ), handle );
		ExtCLUtils.addObjectToJson( myJSONObject, StringPoolTheta.get( 2608 ), presenceStatus );
		ExtCLUtils.addStringToJson( myJSONObject, StringTable1.stringAt( 2541 ), playerId );
		return myJSONObject;
	}
}
