package app.strings2;

import java.util.HashMap;

/**
 * This object provides simple internal obfuscation of strings. Strings are rather
 * trivially obfuscated by XORing them with a weak PRNG stream.
 */
public final class StringTable {
    public static final StringTable INSTANCE = new StringTable();

    public final HashMap<Object, HashMap<Object, Object>> primaryCache = new HashMap<>();
    public final HashMap<Object, Object> secondaryCache = new HashMap<>();

    public static char[] decodeTable;

    /**
     * Decrypts encrypted strings in this table.
     *
     * @note <em>This is not cryptographically secure!</em>
     */
    public static String decryptString(String raw) {
        if (null == StringTable.decodeTable) {
            int k_seed = 3;
            StringTable.decodeTable = new char[32767];

            for (int i = 0; i < StringTable.decodeTable.length; i++) {
                k_seed = 56 + k_seed + (k_seed ^ i);
                k_seed %= 63;
                StringTable.decodeTable[i] = (char) k_seed;
            }
        }

        char[] temp = new char[raw.length()];
        char[] ba = raw.toCharArray();

        for (int i = 0; i < raw.length(); i++) {
            temp[i] += (char)(ba[i] ^ StringTable.decodeTable[i]);
        }

        return new String(temp);
    }
}
