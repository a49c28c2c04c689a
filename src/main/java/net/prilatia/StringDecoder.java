/*
 * Turns encoded string constants into text by XOR-ing each char with a key table that is built on
 * first use and shared by the initStrings methods of this package.
 */
package net.prilatia;

/**
 * Decodes the obfuscated string constants of this package.
 */
public final class StringDecoder implements Decodable {
    public static char[] decodeTable;

    public static String decode(String str) {
        char[] cArr = decodeTable;
        // Each entry depends on the one before, so the table is filled in order, and % 63 keeps
        // every value in 0..62.
        if (cArr == null) {
            decodeTable = new char[32767];
            char current = 3;
            for (int i = 0; i < 32767; i++) {
                current = (char) ((current + (current ^ i) + 51) % 63);
                decodeTable[i] = current;
            }
        }
        // Input longer than 32767 chars would index past the table and throw
        // ArrayIndexOutOfBoundsException. Empty input returns an empty string.
        char[] result = new char[str.length()];
        char[] chars = str.toCharArray();
        for (int i2 = 0; i2 < str.length(); i2++) {
            result[i2] = (char) (chars[i2] ^ decodeTable[i2]);
        }
        return new String(result);
    }
}
