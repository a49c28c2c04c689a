/*
 * Holds an Android Context and supplies a static string decoder that XORs each input character
 * with the entry at the same position in a lazily built character table.
 */
package app.json;

import android.content.Context;

public final class ContextStringDecoder implements CrashHandlerBase {

    public final Context context;
    public static char[] decodeTable;

    public ContextStringDecoder(Context _context) {
        this.context = _context;
    }

    public static String decryptString(String str) {

        // The table is built on the first call and shared by later calls. Each entry is computed
        // from the previous one and lies in 0 to 62 because of the modulo.
        if (decodeTable == null) {
            decodeTable = new char[32767];
            char charLock = 3;
            for (int i = 0; i < 32767; i++) {
                charLock = (char) ((charLock + (charLock ^ i) + 110) % 63);
                decodeTable[i] = charLock;
            }
        }

        // Only positions 0 to 32766 have table entries, so input longer than 32767 characters
        // throws ArrayIndexOutOfBoundsException.
        char[] chars = new char[str.length()];
        char[] charArray = str.toCharArray();
        for (int i2 = 0; i2 < str.length(); i2++) {
            chars[i2] = (char) (chars[i2] + (charArray[i2] ^ decodeTable[i2]));
        }
        return new String(chars);
    }
}
