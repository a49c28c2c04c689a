/*
 * Builds the device part of an ESN from fixed label strings, the device manufacturer and model,
 * and a source tag. It also joins two byte arrays into the key material that EsnProvider later
 * hashes. The constructor concatenates the property bytes with the supplied data and immediately
 * computes esnValue, so the fields buildEsn reads must be set before that call. Its label and log
 * strings are filled by initLogStrings from the static initializer, using EsnProvider.decrypt.
 */
package app.identity;

import android.os.Build;

import app.errors.WidevineProperties;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.CryptoUtils;
import com.netflix.mediaclient.util.StringUtils;

public final class EsnBuilder extends DeviceIdBase {
    static String fieldEightLabel;
    static String fieldSevenLabel;
    static String fieldSixLabel;
    static String fieldThreeLabel;
    static String fieldTwoLabel;
    static String finalLogPrefix;
    static String invalidCharRegex;
    static String logTag;
    static String manufacturerLogPrefix;
    static String manufacturerPadding;
    static String manufacturerTrimLogPrefix;
    static String modelLogPrefix;
    static String modelTrimLogPrefix;
    static String esnHeader;
    static String esnSuffix;

    public final byte[] combinedBytes;
    public final String esnValue;
    /**
     * Selects which label appendLabel inserts; only 2, 3, 6, 7 and 8 add one.
     */
    public final int labelType;
    public final int variant;
    public final String sourceTag;

    public EsnBuilder(byte[] binderData, int labelType, WidevineProperties props) {
        // variant is always 1 for builders made here, so buildEsn and EsnProvider.generate always
        // append the suffix.
        this.variant = 1;
        this.sourceTag = props.propertyString;
        this.labelType = labelType;
        final byte[] propBytes = props.propertyBytes;
        this.combinedBytes = concatBytes(propBytes, binderData);
        // Must stay last: buildEsn reads variant, labelType and sourceTag, which would still be
        // unset if it ran earlier.
        this.esnValue = buildEsn();
    }

    public static byte[] concatBytes(byte[] primary, byte[] secondary) {
        // The first array is required; a null here aborts construction of the builder.
        if (primary == null) {
            throw new IllegalStateException(nullFirstInputMessage);
        }
        // With no second array the first is returned as is, not copied, so callers share that
        // array.
        if (secondary == null) {
            if (Log.enabled) {
                final Object[] logArgs = {primary.length, CryptoUtils.toHex(primary)};
                Log.debugFormat(logTag, nullSecondInputLogMessage, logArgs);
            }
            return primary;
        }
        // These two debug calls are not guarded by Log.enabled, so both hex strings are computed
        // on every call.
        final int primaryLen = primary.length;
        final String primaryHex = CryptoUtils.toHex(primary);
        {
            final Object[] logArgs = {primaryLen, primaryHex};
            Log.debugFormat(logTag, firstInputLogMessage, logArgs);
        }
        final int secondaryLen = secondary.length;
        final String secondaryHex = CryptoUtils.toHex(secondary);
        {
            final Object[] logArgs = {secondaryLen, secondaryHex};
            Log.debugFormat(logTag, secondInputLogMessage, logArgs);
        }
        // Example: 16 primary bytes and 4 secondary bytes give a 20-byte array with the secondary
        // bytes starting at offset 16.
        final byte[] combined = new byte[primaryLen + secondaryLen];
        System.arraycopy(primary, 0, combined, 0, primaryLen);
        System.arraycopy(secondary, 0, combined, primaryLen, secondaryLen);
        if (Log.enabled) {
            final int combinedLen = combined.length;
            final String combinedHex = CryptoUtils.toHex(combined);
            final Object[] logArgs = {combinedLen, combinedHex};
            Log.debugFormat(logTag, combinedLogMessage, logArgs);
        }
        return combined;
    }

    /**
     * Assigns every label and log string; passing true runs the assignments twice, first through a
     * nested call with false.
     */
    public static void initLogStrings(boolean hasEmptyArg) {
        if (hasEmptyArg) {
            initLogStrings(false);
        }
        modelLogPrefix = EsnProvider.decrypt("");
        fieldThreeLabel = EsnProvider.decrypt("");
        logTag = EsnProvider.decrypt("");
        fieldSixLabel = EsnProvider.decrypt("");
        modelTrimLogPrefix = EsnProvider.decrypt("");
        esnSuffix = EsnProvider.decrypt("");
        firstInputLogMessage = EsnProvider.decrypt("");
        finalLogPrefix = EsnProvider.decrypt("");
        manufacturerTrimLogPrefix = EsnProvider.decrypt("");
        fieldEightLabel = EsnProvider.decrypt("");
        combinedLogMessage = EsnProvider.decrypt("");
        invalidCharRegex = EsnProvider.decrypt("");
        nullFirstInputMessage = EsnProvider.decrypt("");
        secondInputLogMessage = EsnProvider.decrypt("");
        fieldTwoLabel = EsnProvider.decrypt("");
        manufacturerPadding = EsnProvider.decrypt("");
        nullSecondInputLogMessage = EsnProvider.decrypt("");
        esnHeader = EsnProvider.decrypt("");
        manufacturerLogPrefix = EsnProvider.decrypt("");
        fieldSevenLabel = EsnProvider.decrypt("");
    }

    static String nullFirstInputMessage;
    static String nullSecondInputLogMessage;
    static String firstInputLogMessage;
    static String secondInputLogMessage;
    static String combinedLogMessage;

    static {
        // Runs once when the class is loaded, so every builder sees the same strings; it also
        // loads EsnProvider, whose decrypt supplies them.
        initLogStrings(false);
    }

    public final void appendLabel(StringBuilder sb) {
        final String label;
        // Example: labelType 3 appends fieldThreeLabel, while 5 or any other unlisted value
        // appends nothing and leaves the builder unchanged.
        switch (labelType) {
            case 6:
                label = fieldSixLabel;
                break;
            case 3:
                label = fieldThreeLabel;
                break;
            case 7:
                label = fieldSevenLabel;
                break;
            case 2:
                label = fieldTwoLabel;
                break;
            case 8:
                label = fieldEightLabel;
                break;
            default:
                return;
        }
        sb.append(label);
    }

    public final String buildEsn() {
        // Result layout: header, optional label, suffix for variant 1, then the cleaned
        // manufacturer-and-model text and finally the unsanitized source tag.
        final StringBuilder sb = new StringBuilder(esnHeader);
        appendLabel(sb);
        if (variant == 1) {
            sb.append(esnSuffix);
        }
        if (Log.enabled) {
            final String manufacturerMsg = new StringBuilder(manufacturerLogPrefix).append(Build.MANUFACTURER).toString();
            Log.debug(logTag, manufacturerMsg);
            final String modelMsg = new StringBuilder(modelLogPrefix).append(Build.MODEL).toString();
            Log.debug(logTag, modelMsg);
        }
        String model = Build.MODEL;
        // The model is capped at 45 characters before cleaning, so a 50-character model loses its
        // last 5.
        if (model.length() > 45) {
            model = model.substring(0, 45);
            if (Log.enabled) {
                final String trimmedMsg = new StringBuilder(modelTrimLogPrefix).append(model).toString();
                Log.debug(logTag, trimmedMsg);
            }
        }
        final StringBuilder manufacturerBuilder = new StringBuilder();
        String manufacturer = Build.MANUFACTURER;
        if (Log.enabled) {
            final String logMsg = new StringBuilder(manufacturerTrimLogPrefix).append(manufacturer).append("").toString();
            Log.debug(logTag, logMsg);
        }
        // Short names are padded first so the cut below can take five characters; "Samsung"
        // becomes "Samsu", keeping the manufacturer in a 5-character slot.
        if (manufacturer.length() < 5) {
            manufacturer = manufacturer.concat(manufacturerPadding);
        }
        if (Log.enabled) {
            final String logMsg = new StringBuilder(manufacturerTrimLogPrefix).append(manufacturer).append("").toString();
            Log.debug(logTag, logMsg);
        }
        final String truncated = manufacturer.substring(0, 5);
        if (Log.enabled) {
            final String logMsg = new StringBuilder(manufacturerTrimLogPrefix).append(truncated).append("").toString();
            Log.debug(logTag, logMsg);
        }
        final String replacement = DeviceIdBase.INVALID_CHAR_REPLACEMENT;
        final String systemProperty = StringUtils.systemProperty;
        final String replacedManufacturer;
        if (truncated == null) {
            replacedManufacturer = "";
        } else {
            replacedManufacturer = truncated.replaceAll(invalidCharRegex, replacement);
        }
        if (Log.enabled) {
            final String logMsg = new StringBuilder(manufacturerTrimLogPrefix).append(replacedManufacturer).append("").toString();
            Log.debug(logTag, logMsg);
        }
        final String replacedModel;
        if (model != null) {
            // Unlike the manufacturer, the model is trimmed before the same replacement, so
            // surrounding spaces are dropped rather than replaced.
            replacedModel = model.trim().replaceAll(invalidCharRegex, replacement);
        } else {
            replacedModel = "";
        }
        final String combined = manufacturerBuilder.append(replacedManufacturer).append(replacedModel).toString();
        if (Log.enabled) {
            final String logMsg = new StringBuilder(finalLogPrefix).append(combined).toString();
            Log.debug(logTag, logMsg);
        }
        // sanitize then upper-cases the joined text and turns anything outside A-Z, 0-9, '-' and
        // '=' into '='; sourceTag is appended after that step, so it is not cleaned.
        return sb.append(DeviceIdBase.sanitize(combined)).append("").append(sourceTag).toString();
    }
}
