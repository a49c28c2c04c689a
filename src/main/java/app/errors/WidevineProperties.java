/*
 * Checks that the device supports the Widevine crypto scheme, then reads one string property and
 * one byte-array property from a MediaDrm instance. The property names come from decoded static
 * strings. loadDrmProperties picks a helper by API level, opens it, times each read, and closes
 * it. After that it validates the values: an empty string, an empty byte array or a string equal
 * to expectedValue each throw WidevinePluginBadStateException. The values go into public fields
 * before validation, so they stay set even when validation throws.
 */
package app.errors;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.os.SystemClock;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.deviceauth.esn.WidevineNotSupportedException;
import com.netflix.mediaclient.service.deviceauth.esn.WidevinePluginBadStateException;
import com.netflix.mediaclient.util.AndroidUtils;
import com.netflix.mediaclient.util.DrmUtils;
import com.netflix.mediaclient.util.StringUtils;

import java.util.UUID;

import mediadrm.MediaDrmHelper;
import mediadrm.MediaDrmHelperApi28;

public final class WidevineProperties {

    /**
     * Null until loadDrmProperties reaches the matching read.
     */
    public byte[] propertyBytes;
    public String propertyString;

    /**
     * Shared by all instances and assigned by initStrings when the class loads.
     */
    static String elapsedTimeMessage;
    static String unsupportedMessage;
    static String cryptoCheckErrorMessage;

    static String stringReadLog;
    static String stringPropertyName;

    static String byteArrayReadLog;
    static String byteArrayPropertyName;

    static String badValueMessage;
    static String emptyBytesMessage;
    static String emptyIdMessage;

    static String expectedValue;

    static String startTag;
    static String closingMessage;
    static String logTagProperties;

    static {
        initStrings(false);
    }

    public WidevineProperties() {
    }

    public final void loadDrmProperties() throws UnsupportedSchemeException, WidevineNotSupportedException, WidevinePluginBadStateException {
        try {
            if (!MediaDrm.isCryptoSchemeSupported(DrmUtils.WIDEVINE_UUID)) {
                throw new WidevineNotSupportedException(unsupportedMessage);
            }
        } catch (Exception e) {
            throw new WidevineNotSupportedException(cryptoCheckErrorMessage);
        }
        // Start of the total timing, which covers helper creation, open, both reads and close.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        UUID schemeUuid = DrmUtils.WIDEVINE_UUID;

        MediaDrmHelper drmHelper;
        // API 28 and above use a separate helper
        if (AndroidUtils.getAndroidVersion() < 28) {
            drmHelper = new MediaDrmHelper(schemeUuid);
        } else {
            drmHelper = new MediaDrmHelperApi28(schemeUuid);
        }

        Log.debug(startTag, closingMessage);

        // Must precede the reads, which go through drmHelper.mediaDrm.
        drmHelper.open();
        String intermediate;

        try {
            // Format arguments are the property value and the milliseconds the read took.
            Object[] args = new Object[2];
            long localStart = SystemClock.elapsedRealtime();
            intermediate = drmHelper.mediaDrm.getPropertyString(stringPropertyName);
            args[0] = intermediate;
            args[1] = SystemClock.elapsedRealtime() - localStart;
            Log.debugFormat(logTagProperties, stringReadLog, args);

        } catch (Throwable e3) {
            // Any read failure is rethrown as an unchecked IllegalStateException that keeps the
            // cause.
            throw new IllegalStateException(e3);
        }
        this.propertyString = intermediate;

        byte[] byteArray;
        try {
            Object[] args = new Object[1];
            long localStart = SystemClock.elapsedRealtime();
            byteArray = drmHelper.mediaDrm.getPropertyByteArray(byteArrayPropertyName);
            args[0] = SystemClock.elapsedRealtime() - localStart;
            Log.debugFormat(logTagProperties, byteArrayReadLog, args);

        } catch (Throwable th) {
            throw new IllegalStateException(th);
        }
        this.propertyBytes = byteArray;
        // Closed only after both reads have succeeded.
        drmHelper.close();

        Log.debugFormat(logTagProperties, elapsedTimeMessage,
                Long.valueOf(SystemClock.elapsedRealtime() - elapsedRealtime));

        // Checks run after the helper is closed, in this order: string, byte array, expected
        // value.
        if (StringUtils.isEmpty(this.propertyString)) {
            throw new WidevinePluginBadStateException(emptyIdMessage);
        }
        if (this.propertyBytes.length <= 0) {
            throw new WidevinePluginBadStateException(emptyBytesMessage);
        }
        // A string equal to expectedValue is rejected, not accepted.
        if (expectedValue.equals(this.propertyString)) {
            throw new WidevinePluginBadStateException(badValueMessage);
        }
    }

    /**
     * Assigns every static string; fixAll true only adds a preceding pass of the same assignments.
     */
    public static void initStrings(boolean fixAll) {
        if (fixAll) {
            initStrings(false);
        }

        logTagProperties = XorStringDecoder.decode("");
        elapsedTimeMessage = XorStringDecoder.decode("");
        stringPropertyName = XorStringDecoder.decode("");
        stringReadLog = XorStringDecoder.decode("");
        byteArrayPropertyName = XorStringDecoder.decode("");
        emptyBytesMessage = XorStringDecoder.decode("");

        emptyIdMessage = XorStringDecoder.decode("");
        closingMessage = XorStringDecoder.decode("");
        startTag = XorStringDecoder.decode("");
        unsupportedMessage = XorStringDecoder.decode("");

        byteArrayReadLog = XorStringDecoder.decode("");
        badValueMessage = XorStringDecoder.decode("");
        expectedValue = XorStringDecoder.decode("");

        cryptoCheckErrorMessage = XorStringDecoder.decode("");
    }


}
