/*
 * Creates and persists the device ESN. The constructor loads an asset configuration and hands its
 * bytes, with the property bytes, to an EsnBuilder. generate then hashes that combined key
 * material with a Mac keyed by hmacKey and assembles the full ESN from a prefix, the sanitized
 * builder value and the digest. It writes the results back into the builder and stores the ESN and
 * cache key in shared preferences. decrypt supplies the string constants for this class,
 * EsnBuilder and KeyFormatter.
 */
package app.identity;

import android.content.Context;

import app.errors.WidevineProperties;

import com.netflix.cl.Logger;
import com.netflix.cl.model.context.Esn;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.CryptoUtils;
import com.netflix.mediaclient.util.SharedPrefs;
import com.netflix.nfgsdk.internal.AssetConfigLoader;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class EsnProvider {
    public final EsnBuilder esnBuilder;
    public final Context context;
    /**
     * Shared lookup table for decrypt, created lazily on the first call.
     */
    public static char[] cipherTable;

    static String cacheKeyPref;
    static String deviceInfoLogPrefix;
    static String esnHeader;
    static String esnLogFormat;
    static String esnPref;
    static String esnSuffix;
    static String hmacCharset;
    static String hmacKey;
    static String keyBytesLogPrefix;
    static String keyLogMessage;
    static String logTag;
    static String macAlgorithm;
    static String macErrorMessage;
    static String packageLogMessage;
    static String packageLogTag;

    static {
        initStrings(false);
    }

    public static void initStrings(boolean hasEmptyArg) {
        if (hasEmptyArg) {
            initStrings(false);
        }
        hmacCharset = decrypt("");
        keyBytesLogPrefix = decrypt("");
        esnHeader = decrypt("");
        esnSuffix = decrypt("");
        deviceInfoLogPrefix = decrypt("");
        packageLogTag = decrypt("");
        logTag = decrypt("");
        keyLogMessage = decrypt("");
        macErrorMessage = decrypt("");
        cacheKeyPref = decrypt("");
        esnPref = decrypt("");
        esnLogFormat = decrypt("");
        packageLogMessage = decrypt("");
        macAlgorithm = decrypt("");
        hmacKey = decrypt("");
    }

    public static String decrypt(String encrypted) {
        // the XOR table is built once on first use
        if (cipherTable == null) {
            // Each entry comes from a running state reduced modulo 63, so every table value lies
            // in 0..62.
            final char[] table = new char[32767];
            char state = 3;
            for (int i = 0; i < 32767; i++) {
                state = (char) ((state + (state ^ i) + 69) % 63);
                table[i] = state;
            }
            cipherTable = table;
        }
        // Each character is XORed with the table entry at the same index; the output array starts
        // at zero, so the addition leaves just that XOR. Inputs must be at most 32767 characters,
        // the size of the table.
        final char[] output = new char[encrypted.length()];
        final char[] input = encrypted.toCharArray();
        for (int i = 0; i < encrypted.length(); i++) {
            output[i] = (char) (output[i] + (input[i] ^ cipherTable[i]));
        }
        return new String(output);
    }

    public EsnProvider(Context context, int esnVersion, WidevineProperties widevineProperties) {
        this.context = context;
        // context is assigned first because buildBuilder reads it to load the asset configuration.
        final EsnBuilder builder = buildBuilder(esnVersion, widevineProperties);
        this.esnBuilder = builder;
    }

    public final EsnBuilder generate() {
        final EsnBuilder builder = esnBuilder;
        final Context ctx = this.context;
        final String sanitizedId = DeviceIdBase.sanitize(builder.esnValue);
        builder.sanitizedId = sanitizedId;
        // rawBytes refers to the same array as combinedBytes rather than a copy.
        builder.rawBytes = builder.combinedBytes;
        if (Log.enabled) {
            Log.debug(logTag, new StringBuilder(keyBytesLogPrefix).append(CryptoUtils.toHex(builder.rawBytes)).toString());
            Log.debug(logTag, keyLogMessage);
        }
        String digestHex;
        try {
            final Mac mac = Mac.getInstance(macAlgorithm);
            mac.init(new SecretKeySpec(hmacKey.getBytes(hmacCharset), macAlgorithm));
            digestHex = CryptoUtils.toHex(mac.doFinal(builder.rawBytes));
        } catch (Throwable t) {
            Log.errorFormat(logTag, macErrorMessage, t);
            digestHex = CryptoUtils.toHex(builder.rawBytes);
        }
        // Hex digits only need upper-casing here, e.g. "1f2e" becomes "1F2E".
        final String sanitizedDigest = DeviceIdBase.sanitize(digestHex);
        final StringBuilder fullEsnBuilder = new StringBuilder();
        final String prefix = DeviceIdBase.NO_TELEPHONY_ESN_PREFIX;
        fullEsnBuilder.append(prefix);
        fullEsnBuilder.append(builder.sanitizedId).append(DeviceIdBase.FIELD_SEPARATOR);
        // Example: with sanitizedId "ABC" and digest "1F2E" the ESN is the prefix followed by
        // "ABC-01F2E".
        fullEsnBuilder.append('0').append(sanitizedDigest);
        final String fullEsn = fullEsnBuilder.toString();
        builder.fullEsn = fullEsn;
        Log.debugFormat(logTag, esnLogFormat, fullEsn);
        // The cache key pairs the source tag, not the full ESN, with the digest.
        final DeviceKey deviceKey = new DeviceKey(builder.sourceTag, sanitizedDigest);
        builder.cacheKey = KeyFormatter.format(deviceKey);
        builder.deviceInfo = DeviceIdBase.buildDeviceName();
        if (Log.enabled) {
            final String deviceInfoMsg = new StringBuilder(deviceInfoLogPrefix).append(builder.deviceInfo).append("").toString();
            Log.debug(logTag, deviceInfoMsg);
        }
        final StringBuilder esnSb = new StringBuilder(prefix);
        esnSb.append(esnHeader);
        builder.appendLabel(esnSb);
        if (builder.variant == 1) {
            esnSb.append(esnSuffix);
        }
        final String esnStr = esnSb.toString();
        builder.trimmedEsn = esnStr;
        if (esnStr.endsWith("")) {
            final int lastSeparatorIdx = builder.trimmedEsn.lastIndexOf("");
            if (lastSeparatorIdx + 1 > 0) {
                builder.trimmedEsn = builder.trimmedEsn.substring(0, lastSeparatorIdx + 1);
            }
        }
        // Reading before writing leaves storedEsn with the value from the previous run, or null on
        // the first run, while the preference now holds the new ESN.
        builder.storedEsn = SharedPrefs.getString(ctx, esnPref, null);
        SharedPrefs.putString(ctx, esnPref, builder.fullEsn);
        Logger.INSTANCE.addContext(new Esn(builder.fullEsn));
        SharedPrefs.getString(ctx, cacheKeyPref, null);
        SharedPrefs.putString(ctx, cacheKeyPref, builder.cacheKey);
        Log.debugFormat(packageLogTag, packageLogMessage, context.getPackageName(), esnBuilder.fullEsn);
        // Returns the same builder each time; calling generate again recomputes and overwrites its
        // fields and the stored preferences.
        return esnBuilder;
    }

    public final EsnBuilder buildBuilder(int esnVersion, WidevineProperties widevineProperties) {
        final String assetConfig = AssetConfigLoader.load(context.getApplicationContext()).getConfig();
        // getBytes uses the platform default charset; the EsnBuilder constructor appends these
        // bytes after the property bytes.
        byte[] configBytes = assetConfig.getBytes();
        return new EsnBuilder(configBytes, esnVersion, widevineProperties);
    }
}
