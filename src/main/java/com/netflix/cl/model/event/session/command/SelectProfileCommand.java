/*
 * A concrete Command with no fields of its own. Construction runs the Command constructor first
 * and then adds a second context type, and toJSONObject returns the superclass JSON unchanged. It
 * also has its own decryptString helper, the same as the one in RunTest except that the table
 * recurrence adds 45 instead of 48.
 */
package com.netflix.cl.model.event.session.command;

import org.json.JSONObject;

import unnamed.StringTable11;

public class SelectProfileCommand extends Command
{

	public SelectProfileCommand()
	{
		super();
		addContextType( StringTable11.get(4225) );
	}


  // Key table for decryptString, built lazily on first use
  public static char[] xorKeyTable;
  
  public static String decryptString(String input) {
        if (xorKeyTable == null) {
            xorKeyTable = new char[0x7fff];
            char number = 3;
            int i = 0;
            while (i < xorKeyTable.length) {
                number = (char) ((number + (i ^ number) + 45) % 63);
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
	public JSONObject toJSONObject() 
	{
		JSONObject myJSONObject = super.toJSONObject();
		return myJSONObject;
	}

}
