/*
 * Achievement summary event that reuses SummarizeAchievementDB for the records and the JSON,
 * adding only its own context type. It also exposes a static helper that XORs a string, character
 * by character, against a key table. The table is built on first use and shared by all callers.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import com.netflix.cl.model.event.discrete.game.SummarizeAchievementDB;
import com.netflix.cl.model.game.AchievementDbRecord;

import org.json.JSONObject;

public class SummarizeAchievementsCache extends SummarizeAchievementDB {
    public static char[] keyTable;

    public SummarizeAchievementsCache(AchievementDbRecord[] records, String baseString) {
        super(records, baseString);
        addContextType("game.mobile.SummarizeAchievementsCache");
    }

    /**
     * Each output character equals keyTable[i] XOR the input character, because the new array
     * starts at zero. Input longer than 32767 characters runs past the table and throws, and null
     * input throws.
     */
    public static String xorWithKeyTable(String input) {
        if (keyTable == null) {
            // Lazily build the key stream from a fixed seed
            keyTable = new char[32767];
            int value = 3;
            for (int i = 0; i < 32767; i++) {
                // Each entry depends on the previous value and the index, and the modulo keeps
                // every value between 0 and 62.
                value = (value + (value ^ i) + 80) % 63;
                keyTable[i] = (char) value;
            }
        }
        char[] cArr = new char[input.length()];
        char[] charArray = input.toCharArray();
        for (int i2 = 0; i2 < input.length(); i2++) {
            cArr[i2] = (char) (cArr[i2] + (keyTable[i2] ^ charArray[i2]));
        }
        return new String(cArr);
    }

    @Override
    public JSONObject toJSONObject() {
        // Adds nothing beyond the parent's JSON.
        return super.toJSONObject();
    }
}
