/*
 * Holds the per-device identity fields that EsnProvider.generate fills in, plus two static
 * helpers. One builds a short manufacturer-and-model display name. The other normalizes an id to
 * upper-case letters, digits, '-' and '='. Subclasses such as EsnBuilder inherit these fields and
 * supply the values they are built from.
 */
package app.identity;

import android.os.Build;

import app.security.CryptoConstants;

import java.util.Locale;

import unnamed.StringCatalogIota;
import unnamed.StringCatalogTheta;
import unnamed.StringPoolGamma;

public abstract class DeviceIdBase implements AchievementSource {
    public static final String FIELD_SEPARATOR = "-";
    public static final String NO_TELEPHONY_ESN_PREFIX = CryptoConstants.defaultLabel;
    public static final String INVALID_CHAR_REPLACEMENT = StringCatalogTheta.resolveString(1128);

    /**
     * These fields stay null until EsnProvider.generate assigns them, so getFullEsn returns null
     * before that call.
     */
    public String sanitizedId;
    public byte[] rawBytes;
    public String cacheKey;
    public String deviceInfo;
    public String fullEsn;
    public String storedEsn;
    public String trimmedEsn;

    public static String buildDeviceName() {
        final StringBuilder sb = new StringBuilder();
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        final String encodedFallback = StringCatalogIota.resolveString(8870);
        // manufacturer (at most 10 characters) and model share 31 characters
        int remaining = 31;
        if (manufacturer == null || "".equals(manufacturer.trim())) {
            sb.append(EsnProvider.decrypt(encodedFallback));
            remaining = 31 - 0;
        } else {
            int mLen = manufacturer.length();
            // Example: "Samsung Electronics" (19 characters) becomes "Samsung El", leaving 21
            // characters for the model; the separator appended next is not counted in that budget.
            if (mLen > 10) {
                manufacturer = manufacturer.substring(0, 10);
                mLen = 10;
            }
            sb.append(manufacturer);
            remaining = 31 - mLen;
        }
        sb.append(StringPoolGamma.resolveString(1128));
        // A blank model gets the fallback text, which bypasses the length budget.
        if (model == null || "".equals(model.trim())) {
            model = EsnProvider.decrypt(encodedFallback);
            sb.append(model);
        } else if (model.length() <= remaining) {
            sb.append(model);
        } else {
            model = model.substring(0, remaining);
            sb.append(model);
        }
        return sb.toString();
    }

    public static String sanitize(String rawDeviceId) {
        if (rawDeviceId == null || "".equals(rawDeviceId.trim())) {
            return "";
        }
        final String deviceId = rawDeviceId.toUpperCase(Locale.ENGLISH);
        final StringBuilder sb = new StringBuilder();
        for (int i = 0; i < deviceId.length(); i++) {
            final char c = deviceId.charAt(i);
            // Letters are already upper-cased here, so "ab_1" yields "AB=1"; any other character,
            // including non-ASCII letters and spaces inside or around a non-blank id, becomes '='.
            if ((c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '-' || c == '=') {
                sb.append(c);
            } else {
                sb.append('=');
            }
        }
        return sb.toString();
    }

    public final String getFullEsn() {
        return fullEsn;
    }
}
