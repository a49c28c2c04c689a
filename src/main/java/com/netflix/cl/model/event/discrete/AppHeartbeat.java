/*
 * A discrete event that adds one context type and serializes exactly as its parent. It also has a
 * static helper that XORs each character of a string with a key table built on first use.
 */
package com.netflix.cl.model.event.discrete;

import org.json.JSONObject;

import unnamed.StringTable6;

public class AppHeartbeat extends DiscreteEvent {

    public AppHeartbeat() {
        super();

        addContextType(StringTable6.decodeChunk1(4590));
    }

    @Override
    public JSONObject toJSONObject() {
        return super.toJSONObject();
    }

    // Key table for the XOR string decoder, built on first use
    public static char[] decodeTable;

    /**
     * Each output char is the input char XOR the table entry at the same index, so input longer
     * than 32767 chars runs past the end of the table.
     */
    public static String decode(String s) {
        if (decodeTable == null) {
            decodeTable = new char[32767];
            int val = 3;
            for (int i = 0; i < 32767; i++) {
                val += val ^ i;
                val += 71;
                val %= 63;
                decodeTable[i] = (char) val;
            }
        }

        char[] s2 = new char[s.length()];
        char[] carr = s.toCharArray();
        for (int i = 0; i < s.length(); i++) {
            s2[i] += (char) (carr[i] ^ decodeTable[i]);
        }

        return new String(s2);
    }
}
