package app.security;

import com.netflix.mediaclient.util.DeviceInfo;

public abstract class CryptoConstants {
    public static final String defaultLabel;

    static {
        // Reads DeviceInfo so that it is initialized first.
        int value = DeviceInfo.tabletCache;
        defaultLabel = CryptoStrings.decode("");
    }
}
