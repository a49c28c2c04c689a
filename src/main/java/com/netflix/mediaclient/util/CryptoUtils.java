/*
 * Byte helpers for Base64 text, lowercase-or-uppercase hex as given by a decoded digit table, and
 * PKCS#7 padding to 16-byte blocks. Padding and unpadding log their lengths at debug level.
 */
package com.netflix.mediaclient.util;

import android.util.Base64;

import com.netflix.mediaclient.Log;

public abstract class CryptoUtils {

    static String logTag;
    static String nullInputMessage;
    static String hexDigits;
    static String padLogPrefix;
    static String padLogSuffix;
    static String unpadLogPrefix;
    static String unpadLogSuffix;
    static String emptyInputMessage;
    static String inputLengthPrefix;

    public static String base64Encode(byte[] input) {
        if (input == null) {
            return "";
        }
        // Flag 2 is Base64.NO_WRAP, so the output has no line breaks; null input gives an empty
        // string.
        return Base64.encodeToString(input, 2);
    }

    public static byte[] pkcs7Pad(byte[] input) {
        if (input == null) {
            throw new IllegalArgumentException(nullInputMessage);
        }
        Log.debug(logTag, inputLengthPrefix + input.length);
        Log.debug(logTag, padLogSuffix);
        // Padding is always 1 to 16 bytes, never 0. For example, 20 input bytes give 12 bytes of
        // 0x0c and a 32-byte result, and 16 input bytes give a whole extra block of 0x10, so
        // unpadding can always read the count from the last byte.
        byte padding = (byte) (0x10 - (input.length % 0x10));
        Log.debug(logTag, padLogPrefix + padding);
        byte[] output = new byte[input.length + padding];
        for (int currentIndex = 0; currentIndex < input.length; currentIndex++) {
            output[currentIndex] = input[currentIndex];
        }
        for (int paddingIndex = 0; paddingIndex < padding; paddingIndex++) {
            output[input.length + paddingIndex] = padding;
        }
        return output;
    }

    public static String toHex(byte[] input) {
        if (input == null) {
            return "";
        }
        StringBuilder output = new StringBuilder(input.length * 2);
        for (int i = 0; i < input.length; i++) {
            // Emits the high nibble then the low nibble of each byte. Masking with 0x0f undoes
            // sign extension, so byte -1 gives index 15 twice. hexDigits must hold at least 16
            // characters.
            output.append(hexDigits.charAt((input[i] >> 4) & 0x0f)).append(hexDigits.charAt(input[i] & 0x0f));
        }
        return output.toString();
    }

    public static byte[] pkcs7Unpad(byte[] input) {
        if (input == null || input.length < 1) {
            throw new IllegalArgumentException(emptyInputMessage);
        }
        // The last byte is taken as the pad count. For example, a 32-byte input ending in 0x0c
        // returns its first 20 bytes.
        byte padding = input[input.length - 1];
        Log.debug(logTag, unpadLogPrefix + padding + unpadLogSuffix);
        byte[] output = new byte[input.length - padding];
        for (int i = 0; i < output.length; i++) {
            output[i] = input[i];
        }
        return output;
    }

    public static void initStrings(boolean initialize) {
        if (initialize) {
            initStrings(false);
        }
        nullInputMessage = RegistrationFilterKeys.decode("");
        padLogPrefix = RegistrationFilterKeys.decode("");
        unpadLogPrefix = RegistrationFilterKeys.decode("");
        padLogSuffix = RegistrationFilterKeys.decode("");
        hexDigits = RegistrationFilterKeys.decode("");
        unpadLogSuffix = RegistrationFilterKeys.decode("");
        logTag = RegistrationFilterKeys.decode("");
        emptyInputMessage = RegistrationFilterKeys.decode("");
        inputLengthPrefix = RegistrationFilterKeys.decode("");
    }

    static {
        initStrings(false);
    }
}
