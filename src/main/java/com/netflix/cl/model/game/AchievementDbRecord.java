/*
 * Holds the values of an achievement record: read, lock and unlock flags, creation, notify and
 * unlock times, a profile guid and an achievement name. toJSONObject writes them onto the
 * superclass JSON, each under a key fetched by index from an imported string class. The two
 * strings go through addStringToJson and the boxed Boolean and Long fields through
 * addObjectToJson. decryptString is an unrelated static helper that XORs text with a key table,
 * built lazily and kept in a shared static field.
 */
package com.netflix.cl.model.game;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringTable1;
import unnamed.StringTable3;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogBeta;
import unnamed.StringCatalogLambda;
import unnamed.StringCatalogMu;
import unnamed.StringCatalogNu;

public class AchievementDbRecord extends Data
{

	private Boolean isLocalRead;
	private Long createdDate;
	private String profileGuid;
	private Long notifyTime;
	private Boolean isLocked;
	private Long unlockTime;
	private Boolean isRead;
	private String achievementName;
	private Boolean isLocalUnlocked;

	/**
	 * Stores each argument as given; all fields are boxed or reference types, so any of them may
	 * be null.
	 */
	public AchievementDbRecord(   Boolean isLocalRead,
   Long createdDate,
   String profileGuid,
   Long notifyTime,
   Boolean isLocked,
   Long unlockTime,
   Boolean isRead,
   String achievementName,
   Boolean isLocalUnlocked )
	{
		this.isLocalRead = isLocalRead;
 		this.createdDate = createdDate;
 		this.profileGuid = profileGuid;
 		this.notifyTime = notifyTime;
 		this.isLocked = isLocked;
 		this.unlockTime = unlockTime;
 		this.isRead = isRead;
 		this.achievementName = achievementName;
 		this.isLocalUnlocked = isLocalUnlocked;
	}


  // Key table for decryptString, built lazily on first use
  public static char[] xorKeyTable;
  
  /**
   * Same scheme as the other decryptString copies, but the recurrence adds 53, so the first entry
   * is (3 + (0 XOR 3) + 53) mod 63 = 59. Each char is XORed with the entry at its own index, so
   * input longer than 32767 chars runs past the table.
   */
  public static String decryptString(String input) {
        if (xorKeyTable == null) {
            xorKeyTable = new char[0x7fff];
            char number = 3;
            int i = 0;
            while (i < xorKeyTable.length) {
                number = (char) ((number + (i ^ number) + 53) % 63);
                xorKeyTable[i] = number;
                i++;
            }
        }

        char[] result = new char[input.length()];
        char[] input_chars = input.toCharArray();
        for (int i = 0; i < input.length(); i++) {
            result[i] += input_chars[i] ^ xorKeyTable[i];
        }

    return new String( result );
  }

	@Override
	public JSONObject toJSONObject() throws JSONException
	{
		JSONObject myJSONObject = super.toJSONObject();
		ExtCLUtils.addObjectToJson(myJSONObject, StringCatalogBeta.decode(5228), isLocalRead);
			ExtCLUtils.addObjectToJson(myJSONObject, StringCatalogDelta.decode(5229), createdDate);
			ExtCLUtils.addStringToJson(myJSONObject, StringTable3.stringAt(5120), profileGuid);
			ExtCLUtils.addObjectToJson(myJSONObject, StringTable1.read(5230), notifyTime);
			ExtCLUtils.addObjectToJson(myJSONObject, StringCatalogBeta.resolve(5231), isLocked);
			ExtCLUtils.addObjectToJson(myJSONObject, StringCatalogMu.lookup(5232), unlockTime);
			ExtCLUtils.addObjectToJson(myJSONObject, StringCatalogNu.get(5233), isRead);
			ExtCLUtils.addStringToJson(myJSONObject, StringCatalogLambda.stringAt(2391), achievementName);
			ExtCLUtils.addObjectToJson(myJSONObject, StringCatalogNu.lookup(5234), isLocalUnlocked);
		return myJSONObject;
	}

}
