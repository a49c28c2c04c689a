/*
 * Records a UTC offset as an Exclusive context and writes it into CLContext's JSON as a Long. The
 * class also has a static XOR string decoder whose key table is built on first use and shared
 * through the public keyTable field.
 */
package com.netflix.cl.model.context;

import com.netflix.cl.model.Exclusive;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringTable11;
import unnamed.StringPoolBeta;

public class TimeZone extends CLContext implements Exclusive {
    private Long utcOffset;

    public TimeZone(Long utcOffset) {
        addContextType(StringPoolBeta.resolveString(4540));
        this.utcOffset = utcOffset;
    }

    // XORs each character with a lazily built key table
    public static String decodeString(String key0) {
        // The table has 32767 entries, so an input longer than that indexes past its end and
        // throws.
        if (keyTable == null) {
            keyTable = new char[32767];
            int i;
            int j = 3;
            // Each step sets j to (j + (j XOR i) + 14) mod 63, then stores it. Since j starts at 3
            // and never goes negative, entries range from 0 to 62; for example, entry 0 is (3 + 3
            // + 14) mod 63 = 20.
            for (i = 0; i < 32767; j = ((j + (j ^ i) + 14) % 63), keyTable[i] = (char) j, i++) ;
        }
        char[] internalStr = new char[key0.length()];
        char internalKey[] = key0.toCharArray();
        int i = 0;
        for (; i < key0.length(); i++) {
            // The new array starts at zero, so += acts as plain assignment. XOR with a value below
            // 64 changes only the low six bits, and applying it twice gives back the input.
            internalStr[i] += (char) (internalKey[i] ^ keyTable[i]);
        }
        return new String(internalStr);
    }

    public static char[] keyTable;

    @Override
    public JSONObject toJSONObject() throws JSONException {
        JSONObject jsonObj = super.toJSONObject();
        Long nativeUtcOffset = this.utcOffset;
        ExtCLUtils.addObjectToJson(jsonObj, StringTable11.decodeText(4541), nativeUtcOffset);
        return jsonObj;
    }
}
