/*
 * Models an error with a code, an optional nested Error as its cause, and a JSON payload.
 * toJSONObject writes code and cause directly, then gathers data and additionalProperties into a
 * separate object stored as one string. A static helper XORs strings against a shared key table
 * built on first use.
 */
package com.netflix.cl.model;

import com.netflix.cl.util.ExtCLUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringTable4;
import unnamed.StringTable12;
import unnamed.StringCatalogKappa;
import unnamed.StringCatalogLambda;

public class Error extends Data {

    private String code;
    private Error cause;
    private JSONObject data;

    private Map<String, Object> additionalProperties = new HashMap<>();

    public Error(String code, Error cause, JSONObject data) {
        super();
        this.code = code;
        this.cause = cause;
        this.data = data;
    }

    /**
     * Stays null until decodeString first runs, then is filled once and reused by every later
     * call.
     */
    public static char[] xorKeyTable = null;

    // Decodes a string XOR-ed with a lazily generated key table.
    public static String decodeString(final String aStr) {
        // Each key entry comes from the previous one by a fixed recurrence mod 63, and char i is
        // XORed with entry i, so applying the call twice returns the input; input may be at most
        // 32,767 chars, the table length.
        if (Error.xorKeyTable == null) {
            Error.xorKeyTable = new char[32_767];
            int aIdx = 3;
            for (int i=0; i<Error.xorKeyTable.length; i++) {
                aIdx = (aIdx + (aIdx ^ i) + 93) % 63;
                Error.xorKeyTable[i] = (char) aIdx;
            }
        }
        final char[] sbb = new char[aStr.length()];
        final char[] chars = aStr.toCharArray();
        for (int i=0; i<aStr.length(); i++) {
            sbb[i] += (chars[i] ^ Error.xorKeyTable[i]);
        }
        return new String(sbb);
    }

    @Override
    public JSONObject toJSONObject() throws JSONException {
        final JSONObject jsonObject = super.toJSONObject();

        ExtCLUtils.addStringToJson(jsonObject, StringCatalogKappa.fetch(4380), this.code);
        ExtCLUtils.addObjectToJson(jsonObject, StringTable12.resolve(1643), this.cause);

        // Data and additionalProperties are collected here and written below as this object's JSON
        // text, so receivers get a string field, present even when empty.
        final JSONObject characteristics = new JSONObject();
        if (this.data != null) {
            characteristics.put(StringTable4.get(1450), this.data);
        }
        for (final String key : this.additionalProperties.keySet()) {
            ExtCLUtils.addObjectToJson(characteristics, key,  this.additionalProperties.get(key));
        }
        final String characteristicsAsString = characteristics.toString();
        jsonObject.put(StringCatalogLambda.decode(4381), characteristicsAsString);

        return jsonObject;
    }

}
