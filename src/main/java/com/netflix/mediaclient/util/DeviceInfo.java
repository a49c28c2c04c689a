/*
 * Device traits derived from Android system services and Build fields: total memory, default
 * display presence, TV and desk UI modes, and system features. Memory, desk and tablet answers are
 * computed once and cached in static fields. isTablet combines the other checks, so calling it
 * also fills the desk cache. Service names and the model and feature names come from decoded
 * strings.
 */
package com.netflix.mediaclient.util;

import android.app.ActivityManager;
import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.StringTable2;
import unnamed.StringTable12;
import unnamed.StringCatalogMu;

public abstract class DeviceInfo {
    /**
     * Both caches use -1 for not computed, 0 for false and 1 for true. The first computed answer
     * is kept for the life of the process.
     */
    public static int tabletCache = -1;
    public static int deskCache = -1;

    /**
     * Total RAM in bytes, with -1 as the not-read marker. Concurrent first calls may each query
     * ActivityManager and store the same value.
     */
    public static final AtomicLong memoryCache = new AtomicLong(-1);

    public static long getTotalMemoryMb(Context context) {
        if (memoryCache.get() == -1) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(RegistrationFilterKeys.decode(""));
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            memoryCache.set(memoryInfo.totalMem);
        }
        // Integer division by 1 MiB. For example, 3,221,225,472 bytes gives 3072.
        return memoryCache.get() / 0x100000;
    }

    public static boolean isMatchingManufacturer() {
        return Build.MANUFACTURER.toLowerCase(Locale.US).contains(RegistrationFilterKeys.decode(""));
    }

    public static boolean hasNoDisplay(Context context) {
        DisplayManager displayManagerSystemService = (DisplayManager) context.getSystemService(RegistrationFilterKeys.decode(""));
        // Display id 0 is Display.DEFAULT_DISPLAY.
        return displayManagerSystemService.getDisplay(0) == null;
    }

    public static boolean isTelevision(Context context) {
        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(RegistrationFilterKeys.decode(StringCatalogMu.get(9074)));
        // Mode type 4 is Configuration.UI_MODE_TYPE_TELEVISION.
        return uiModeManager.getCurrentModeType() == 4;
    }

    public static boolean hasPlatformFeature(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager != null) {
            return packageManager.hasSystemFeature(RegistrationFilterKeys.decode(""));
        }
        return false;
    }

    public static boolean isDeskDevice(Context context) {
        if (deskCache < 0) {
            String manufacturer = Build.MANUFACTURER;
            boolean available = false;
            // Only an exact manufacturer match reaches the model check. Any other device caches 0
            // without touching UiModeManager.
            if (RegistrationFilterKeys.decode("").equals(manufacturer)) {
                String model = Build.MODEL;
                if (model != null) {
                    boolean knownModel;
                    // The switch on hashCode narrows the candidates quickly, and each case still
                    // compares with equals, so a different model with the same hash is not
                    // accepted.
                    switch (model.hashCode()) {
                        case 62162489:
                            knownModel = model.equals(RegistrationFilterKeys.decode(""));
                            break;
                        case 62162512:
                            knownModel = model.equals(RegistrationFilterKeys.decode(""));
                            break;
                        case 62162527:
                            knownModel = model.equals(RegistrationFilterKeys.decode(""));
                            break;
                        case 62162766:
                            knownModel = model.equals(RegistrationFilterKeys.decode(""));
                            break;
                        case 62163032:
                            knownModel = model.equals(RegistrationFilterKeys.decode(""));
                            break;
                        default:
                            knownModel = false;
                            break;
                    }
                    // Only listed models are checked for desk mode
                    if (knownModel) {
                        UiModeManager uiModeManager = (UiModeManager) context.getSystemService(RegistrationFilterKeys.decode(StringTable12.get(9074)));
                        // Mode type 2 is Configuration.UI_MODE_TYPE_DESK, so a listed model counts
                        // only while it is in desk mode at the first call.
                        if (uiModeManager != null && uiModeManager.getCurrentModeType() == 2) {
                            available = true;
                        }
                    }
                }
            }
            deskCache = available ? 1 : 0;
        }
        return deskCache == 1;
    }

    public static boolean isTablet(Context context) {
        if (tabletCache < 0) {
            PackageManager packageManager = context.getPackageManager();
            // Checks run in this order and stop at the first true. A matching feature, TV mode, a
            // missing default display or a desk device each count as a tablet without any
            // measurement.
            if ((packageManager != null && packageManager.hasSystemFeature(RegistrationFilterKeys.decode("")))
                    || isTelevision(context)
                    || hasNoDisplay(context)
                    || isDeskDevice(context)) {
                tabletCache = 1;
            } else {
                WindowManager windowManagerSystemService = (WindowManager) context.getSystemService(RegistrationFilterKeys.decode(StringTable2.get(9075)));
                if (windowManagerSystemService != null) {
                    Display display = windowManagerSystemService.getDefaultDisplay();
                    if (display != null) {
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        // getRealMetrics reports the full display size, without subtracting system
                        // bars, so the result does not change with bar visibility.
                        display.getRealMetrics(displayMetrics);
                        int width = displayMetrics.widthPixels;
                        int height = displayMetrics.heightPixels;
                        float density = displayMetrics.density;
                        // Smallest width in dp. For example, 1600x2560 px at density 2.0 is
                        // 800x1280 dp, so 800 is at least 600 and counts as a tablet. 1080x2340 at
                        // 2.75 gives about 393 and does not.
                        float smallestWidth = Math.min(width / density, height / density);
                        if (600 <= smallestWidth) {
                            tabletCache = 1;
                        } else {
                            tabletCache = 0;
                        }
                    } else {
                        tabletCache = 0;
                    }
                } else {
                    tabletCache = 0;
                }
            }
        }
        return tabletCache == 1;
    }
}
