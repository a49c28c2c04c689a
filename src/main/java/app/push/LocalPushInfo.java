/*
 * Parses a push payload string into a long value and a nested JSON object, each looked up under a
 * key taken from a shared string table. The class also has its own table-based string decoder.
 */
package app.push;

import com.netflix.mediaclient.Log;

import org.json.JSONObject;

import unnamed.StringTable4;
import unnamed.StringTable12;

public final class LocalPushInfo {

    public JSONObject objectValue;
    public long longValue;
    public static char[] decodeTable;

    public static String decodeString(String s) {
        // The table is filled on first use, with each entry taken modulo 63 from the previous one.
        // Each input character is then XORed with the table entry at its position.
        if (decodeTable == null) {
            decodeTable = new char[32767];
            int seed = 3;
            for (int index = 0; index < 32767; index++) {
                seed = (seed + (seed ^ index) + 104) % 63;
                decodeTable[index] = (char) seed;
            }
        }
        char[] decoded = new char[s.length()];
        char[] chars = s.toCharArray();
        for (int i = 0; i < s.length(); i++) {
            decoded[i] += (char) (chars[i] ^ decodeTable[i]);
        }
        return new String(decoded);
    }

    public LocalPushInfo(String in) {
        String longKey = StringTable12.lookup(2128);
        String objectKey = StringTable4.lookup(4623);

        // Null input or absent keys leave the defaults, longValue 0 and objectValue null. A
        // failure partway through keeps whatever was set before it.
        if (in != null) {
            try {
                JSONObject jSONObject = new JSONObject(in);

                if (jSONObject.has(longKey)) {
                    this.longValue = jSONObject.optLong(longKey);
                }

                if (jSONObject.has(objectKey)) {
                    this.objectValue = jSONObject.optJSONObject(objectKey);
                    // optJSONObject returns null when the value is not an object, for example a
                    // string that holds JSON text. That text is then parsed here, and a string
                    // that is not JSON throws into the catch below.
                    if (this.objectValue == null) {
                        this.objectValue = new JSONObject(jSONObject.getString(objectKey));
                    }
                }
            } catch (Exception e) {
                Log.d("nf_push_localNotificationInfo", "can't parse local push payload");
            }
        }
    }
}
