/*
 * Keeps the logger's connection context in step with the device's active network.
 * reportNetworkState looks up ConnectivityManager and reads the active NetworkInfo. For mobile,
 * Wi-Fi or Ethernet it adds the matching connection context when connected or connecting,
 * otherwise removes it, and in both cases removes the other two kinds. With no manager or no
 * active network all three are removed. Each call recomputes from the current NetworkInfo and
 * keeps no state of its own besides the static strings set at class load.
 */
package app.logging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.netflix.cl.Logger;
import com.netflix.cl.model.context.MobileConnection;
import com.netflix.cl.model.context.WifiConnection;
import com.netflix.cl.model.context.WiredConnection;
import com.netflix.mediaclient.Log;

public final class NetworkStateReporter {
    static String tag;
    static String startMessage;
    static String connectivityServiceName;
    static String noManagerMessage;
    static String noNetworkMessage;
    static String typeSeparator;
    static String connectivityPrefix;
    static String unknownTypeMessage;

    static {
        initStrings(false);
    }

    public static void reportNetworkState(Context context) {
        Context appContext = context.getApplicationContext();
        Log.debug(tag, startMessage);
        // The service name comes from a static field; the cast assumes that name resolves to the
        // connectivity service.
        ConnectivityManager manager = (ConnectivityManager)appContext.getApplicationContext()
                .getSystemService(connectivityServiceName);
        // Without a manager the network can't be known, so every connection context is cleared
        // rather than left stale.
        if(manager == null) {
            Log.warn(tag, noManagerMessage);
            Logger.INSTANCE.removeExclusiveContext(WiredConnection.class);
            Logger.INSTANCE.removeExclusiveContext(WifiConnection.class);
            Logger.INSTANCE.removeExclusiveContext(MobileConnection.class);
            return;
        }

        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if(networkInfo == null) {
            Log.warn(tag, noNetworkMessage);
            Logger.INSTANCE.removeExclusiveContext(WiredConnection.class);
            Logger.INSTANCE.removeExclusiveContext(WifiConnection.class);
            Logger.INSTANCE.removeExclusiveContext(MobileConnection.class);
            return;
        }

        // A network that is still connecting counts as connected here, so its context is added
        // early.
        boolean connected = networkInfo.isConnectedOrConnecting();
        int type = networkInfo.getType();
        // Checked first so the string concatenation is skipped when logging is off.
        if(Log.enabled) {
            Log.debug(tag, connectivityPrefix + connected + typeSeparator + type);
        }

        // 0 and 6 are mobile types, 1 is Wi-Fi, 9 is Ethernet
        switch(type) {
            case 0:
            case 6:
                // Example: type 6 while disconnected removes the mobile context, then the wired
                // and Wi-Fi ones, leaving no connection context at all.
                if(connected) {
                    Logger.INSTANCE.addContext(new MobileConnection());
                } else {
                    Logger.INSTANCE.removeExclusiveContext(MobileConnection.class);
                }

                Logger.INSTANCE.removeExclusiveContext(WiredConnection.class);
                Logger.INSTANCE.removeExclusiveContext(WifiConnection.class);
                return;
            case 1:
                if(connected) {
                    Logger.INSTANCE.addContext(new WifiConnection());
                } else {
                    Logger.INSTANCE.removeExclusiveContext(WifiConnection.class);
                }

                Logger.INSTANCE.removeExclusiveContext(WiredConnection.class);
                Logger.INSTANCE.removeExclusiveContext(MobileConnection.class);
                return;
            case 9:
                if(connected) {
                    Logger.INSTANCE.addContext(new WiredConnection());
                } else {
                    Logger.INSTANCE.removeExclusiveContext(WiredConnection.class);
                }

                Logger.INSTANCE.removeExclusiveContext(WifiConnection.class);
                Logger.INSTANCE.removeExclusiveContext(MobileConnection.class);
                return;
            // Example: type 7 lands here; nothing is added or removed, so any connection context
            // set by an earlier call stays in place.
            default:
                Log.debug(tag, unknownTypeMessage + type);
        }
    }

    /**
     * With repeat true the assignment pass runs twice, once in the nested call and again below.
     */
    public static void initStrings(boolean repeat) {
        if(repeat) {
            initStrings(false);
        }

        connectivityPrefix = UploadResultHandler.decryptString("");
        noManagerMessage = UploadResultHandler.decryptString("");
        typeSeparator = UploadResultHandler.decryptString("");
        connectivityServiceName = UploadResultHandler.decryptString("");
        tag = UploadResultHandler.decryptString("");
        startMessage = UploadResultHandler.decryptString("");
        unknownTypeMessage = UploadResultHandler.decryptString("");
        noNetworkMessage = UploadResultHandler.decryptString("");
    }
}
