/*
 * Renders a DeviceKey as text by joining fixed labels with its esn and digest; DeviceKey.toString
 * and the cache key stored by EsnProvider.generate both come from format.
 */
package app.identity;

import java.util.regex.Pattern;

abstract class KeyFormatter {
    private static String deviceId = "deviceId";
    private static String empty = "";
    private static String isWidevine = "isWidevine";
    private static String systemId = "systemId";
    private static final Pattern DEVICE_KEY_PATTERN = Pattern.compile("" + isWidevine + EsnProvider.decrypt("") + empty + systemId
            + EsnProvider.decrypt("") + empty + deviceId + EsnProvider.decrypt(""));

    /**
     * A null esn or digest appears as "null" through string concatenation.
     */
    public static String format(DeviceKey deviceKey) {
        return isWidevine + "" + EsnProvider.decrypt("") + empty
                + systemId + "" + deviceKey.esn + empty
                + deviceId + "" + deviceKey.digest;
    }
}
