package com.netflix.mediaclient.service.deviceauth.esn;

public class WidevinePluginBadStateException extends Exception {

    public static char[] decodeTable;

    public WidevinePluginBadStateException() {
    }

    public WidevinePluginBadStateException(String message) {
        super(message);
    }

    // Decodes an obfuscated string against a lazily generated XOR table.
    public static String decodeString(final String input) {
        if (decodeTable == null) {
            decodeTable = new char[32767];
            char key = '\u0003';

            for (int i = 0; i < 32767; ++i) {
                key = (char) ((key + (key ^ i) + 72) % 63);
                decodeTable[i] = key;
            }
        }

        char[] output = new char[input.length()];
        char[] chars = input.toCharArray();

        for (int j = 0; j < input.length(); ++j) {
            output[j] += (char) (chars[j] ^ decodeTable[j]);
        }

        return new String(output);
    }
}
