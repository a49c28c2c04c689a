/*
 * Holds the values of a slot record: snapshot id, payload size, slot status, saved profile id,
 * request uuid and slot id. toJSONObject serializes them onto the superclass JSON, each under a
 * key fetched by index from an imported string class. The four string fields go through
 * addStringToJson, while the Double size and the SlotStatus go through addObjectToJson.
 */
package com.netflix.cl.model.game;

import com.netflix.cl.model.Data;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringTable1;
import unnamed.StringCatalogDelta;
import unnamed.StringCatalogKappa;
import unnamed.StringCatalogNu;
import unnamed.StringPoolZeta;
import unnamed.StringPoolTheta;

public class ZenvaDexDbRecord extends Data
{

	private String snapshotId;
	private Double payloadSize;
	private SlotStatus slotStatus;
	private String savedProfileId;
	private String requestUuid;
	private String slotId;

	public ZenvaDexDbRecord(   String snapshotId,
   Double payloadSize,
   SlotStatus slotStatus,
   String savedProfileId,
   String requestUuid,
   String slotId )
	{
		this.snapshotId = snapshotId;
 		this.payloadSize = payloadSize;
 		this.slotStatus = slotStatus;
 		this.savedProfileId = savedProfileId;
 		this.requestUuid = requestUuid;
 		this.slotId = slotId;
	}

	@Override
	public JSONObject toJSONObject() throws JSONException
	{
		JSONObject myJSONObject = super.toJSONObject();
		ExtCLUtils.addStringToJson(myJSONObject, StringCatalogDelta.decode(4938), snapshotId);
			ExtCLUtils.addObjectToJson(myJSONObject, StringTable1.stringAt(4940), payloadSize);
			ExtCLUtils.addObjectToJson(myJSONObject, StringCatalogNu.decode(5296), slotStatus);
			// The saved profile id key uses index 5297, the same index StatDbRecord passes for its
			// own saved profile id.
			ExtCLUtils.addStringToJson(myJSONObject, StringPoolTheta.get(5297), savedProfileId);
			ExtCLUtils.addStringToJson(myJSONObject, StringCatalogKappa.read(5298), requestUuid);
			ExtCLUtils.addStringToJson(myJSONObject, StringPoolZeta.get(4942), slotId);
		return myJSONObject;
	}

}
