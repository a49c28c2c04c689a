/*
 * Models a tracked action that carries a test run's context: a parent view, run type, source
 * reference, command, view, run id and scenario name. The constructor passes the tracking info to
 * ActionTracked and adds a context type. toJSONObject extends the superclass JSON with each field,
 * under a key fetched by index from an imported string class. decryptString is a separate static
 * helper that XORs text against a key table, built once and kept in a shared static field.
 */
package com.netflix.cl.model.event.session.action.pft;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.CommandValue;
import com.netflix.cl.model.Exclusive;
import com.netflix.cl.model.TrackingInfo;
import com.netflix.cl.model.event.session.action.ActionTracked;
import com.netflix.cl.model.pft.RunType;
import com.netflix.cl.model.pft.SourceCodeReference;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

import unnamed.StringTable6;
import unnamed.StringTable8;
import unnamed.StringCatalogGamma;
import unnamed.StringCatalogTheta;
import unnamed.StringCatalogKappa;
import unnamed.StringPoolDelta;
import unnamed.StringPoolIota;

public class RunTest extends ActionTracked implements Exclusive
{

	private AppView parentView;
	private RunType runType;
	private SourceCodeReference sourceCodeReference;
	private CommandValue command;
	private AppView view;
	private String runId;
	private String scenarioName;

	public RunTest( AppView parentView,
		RunType runType,
		SourceCodeReference sourceCodeReference,
		CommandValue command,
		AppView view,
		String runId,
		String scenarioName,
		TrackingInfo trackingInfo )
	{
		super( trackingInfo );
		addContextType( "pft.RunTest" );
		this.parentView = parentView;
		this.runType = runType;
		this.sourceCodeReference = sourceCodeReference;
		this.command = command;
		this.view = view;
		this.runId = runId;
		this.scenarioName = scenarioName;
	}


  // Key table for decryptString, built lazily on first use
  public static char[] xorKeyTable;
  
  /**
   * The table is built on the first call only. Starting from 3, each entry is (previous + (index
   * XOR previous) + 48) mod 63, so every value lies in 0..62. The first two entries are (3 + 3 +
   * 48) mod 63 = 54, then (54 + (1 XOR 54) + 48) mod 63 = 157 mod 63 = 31. Output char i is input
   * char i XORed with entry i, so input longer than 32767 chars runs past the table.
   */
  public static String decryptString(String input) {
        if (xorKeyTable == null) {
            xorKeyTable = new char[0x7fff];
            char number = 3;
            int i = 0;
            while (i < xorKeyTable.length) {
                number = (char) ((number + (i ^ number) + 48) % 63);
                xorKeyTable[i] = number;
                i++;
            }
        }

        char[] result = new char[input.length()];
        char[] input_chars = input.toCharArray();
        for (int i = 0; i < input.length(); i++) {
            // The result array starts as all zero chars, so += here simply stores the XOR value.
            result[i] += input_chars[i] ^ xorKeyTable[i];
        }

    return new String( result );
  }

	@Override
	public JSONObject toJSONObject() 
	{
		// Begins from the superclass JSON, so the fields below are added to whatever ActionTracked
		// writes rather than replacing it.
		JSONObject myJSONObject = super.toJSONObject();
		ExtCLUtils.addObjectToJson(myJSONObject, StringCatalogKappa.lookup(4646), parentView);
			ExtCLUtils.addObjectToJson(myJSONObject, StringCatalogGamma.get(5204), runType);
		ExtCLUtils.addObjectToJson(myJSONObject, StringCatalogTheta.decode(5205), sourceCodeReference);
			ExtCLUtils.addObjectToJson(myJSONObject, StringTable6.get(368), command);
		ExtCLUtils.addObjectToJson(myJSONObject, StringPoolIota.resolve(2077), view);
			ExtCLUtils.addStringToJson(myJSONObject, StringPoolDelta.lookup(5206), runId);
			ExtCLUtils.addStringToJson(myJSONObject, StringTable8.decode(5208), scenarioName);
		return myJSONObject;
	}

}
