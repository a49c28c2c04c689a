/*
 * Holds a language payload that Gson fills from the keys "default", "localizedNames" and "tags",
 * and renders it as text. The static initializer sets the head, separator and tail strings once
 * through decodeString, and toString reads them afterwards.
 */
package com.netflix.mediaclient.service.webclient.model.leafs;

import text.StringAppender;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public final class NrmLanguagesData {
    public static char[] keyTable;
    static String toStringHead;
    static String toStringSeparator;
    static String toStringTail;
    @SerializedName("default")
    public String defaultLanguage;
    @SerializedName("localizedNames")
    public String[] localizedNames;
    @SerializedName("tags")
    public String[] tags;

    // XORs each character with a lazily generated key table.
    public static String decodeString(String str) {
        // The 32767-entry table is built only on the first call and reused after that. Each entry
        // depends on the one before it, so the table has to be filled in order from index 0.
        if (keyTable == null) {
            keyTable = new char[32767];
            char c = 3;
            for (int i = 0; i < 32767; i++) {
                c = (char) (((c ^ i) + c + 101) % 63);
                keyTable[i] = c;
            }
        }
        char[] cArr = new char[str.length()];
        char[] charArray = str.toCharArray();
        for (int i2 = 0; i2 < str.length(); i2++) {
            // cArr starts out as zero chars, so adding the XOR result simply stores it. Character
            // i is always paired with key entry i.
            cArr[i2] = (char) (cArr[i2] + (charArray[i2] ^ keyTable[i2]));
        }
        return new String(cArr);
    }

    public static void initStrings(boolean z) {
        // Passing true runs the false path first and then assigns all three fields again, so the
        // end state is the same as a single false call.
        if (z) {
            initStrings(false);
        }
        toStringSeparator = decodeString("");
        toStringHead = decodeString("");
        toStringTail = decodeString("");
    }

    static {
        initStrings(false);
    }

    @Override
    public final String toString() {
        // A null tags or localizedNames array prints as "null" through Arrays.toString. The
        // localized names and the character '}' are handed to StringAppender rather than appended
        // here.
        return StringAppender.appendWithSuffix(new StringBuilder(toStringHead).append(this.defaultLanguage).append(toStringSeparator).append(Arrays.toString(this.tags)).append(toStringTail), Arrays.toString(this.localizedNames), (char) 125);
    }
}
