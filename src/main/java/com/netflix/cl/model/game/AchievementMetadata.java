/*
 * Bundles three string arrays: titles, locked descriptions and unlocked descriptions. toJSONObject
 * starts from the superclass JSON and adds each array through addStringArrayToJson, under a key
 * fetched by index from an imported string class. The constructor keeps the array references it
 * receives, so changes the caller makes to those arrays later appear in the output.
 */
package com.netflix.cl.model.game;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringTable5;
import unnamed.StringTable8;
import unnamed.StringPoolEta;

public class AchievementMetadata extends Data
{

	private String[] achievementDescriptionsLocked;
	private String[] achievementTitles;
	private String[] achievementDescriptionsUnlocked;

	public AchievementMetadata(   String[] achievementDescriptionsLocked,
   String[] achievementTitles,
   String[] achievementDescriptionsUnlocked )
	{
		this.achievementDescriptionsLocked = achievementDescriptionsLocked;
 		this.achievementTitles = achievementTitles;
 		this.achievementDescriptionsUnlocked = achievementDescriptionsUnlocked;
	}

	@Override
	public JSONObject toJSONObject() throws JSONException
	{
		JSONObject myJSONObject = super.toJSONObject();
		ExtCLUtils.addStringArrayToJson(myJSONObject, StringTable5.decode(5237), achievementDescriptionsLocked);
			ExtCLUtils.addStringArrayToJson(myJSONObject, StringTable8.lookup(5238), achievementTitles);
			ExtCLUtils.addStringArrayToJson(myJSONObject, StringPoolEta.get(5242), achievementDescriptionsUnlocked);
		return myJSONObject;
	}

}
