/*
 * Starts the client logging session at app launch and recovers a crash record left by an earlier
 * run. startLogging creates a ClientConfig and starts Logger.INSTANCE with it. It then attaches
 * device, OS, time zone, screen, version, engagement, WebView and ESN contexts through
 * addDeviceContexts. Last, it reads a stored crash JSON from shared preferences, deletes it and
 * logs it as LastAppCrashed. The logger is started before any context or event reaches it.
 */
package app.logging;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.WebView;

import com.netflix.cl.Logger;
import com.netflix.cl.model.context.Device;
import com.netflix.cl.model.context.Esn;
import com.netflix.cl.model.context.OsVersion;
import com.netflix.cl.model.context.ScreenResolution;
import com.netflix.cl.model.context.TimeZone;
import com.netflix.cl.model.context.game.EngagementState;
import com.netflix.cl.model.context.game.mobile.AndroidWebViewPackageInfo;
import com.netflix.cl.model.context.game.mobile.GameAppVersion;
import com.netflix.cl.model.context.game.mobile.GameSdkVersion;
import com.netflix.cl.model.event.discrete.ExceptionOccurred;
import com.netflix.cl.model.event.discrete.LastAppCrashed;
import com.netflix.cl.model.game.EngagementType;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.AppInfo;
import com.netflix.mediaclient.util.SharedPrefs;
import com.netflix.mediaclient.util.StringUtils;

import app.identity.DeviceIdBase;
import app.json.JsonPayload;

import java.util.Date;

public abstract class SessionStarter {
    static String generalTag;
    static String logTag;
    static String startMessage;
    static String readErrorMessage;
    static String crashStoreKey;
    static String crashFoundMessage;
    static String noCrashMessage;
    static String storedCrashLogMessage;
    static String crashRecordMessage;
    static String windowServiceName;
    static String webViewPrefix;
    static String webViewVersionSeparator;
    static String gameSdkVersion;
    static String esnKey;

    static {
        initStrings(false);
    }

    // Starts the logger, adds the device contexts and reports a stored crash record, if any.
    public static synchronized ClientConfig startLogging(Context context) {
        Log.debug(generalTag, startMessage);
        // Synchronized on the class, so concurrent callers each build and start their own config
        // one after another; the config is returned for the caller to keep.
        ClientConfig config = new ClientConfig();
        Logger.INSTANCE.start(config);
        addDeviceContexts(context);
        JsonPayload crashRecord = null;

        try {
            // A missing key yields null, which skips parsing and leaves crashRecord null.
            String storedCrash = SharedPrefs.getString2(context, crashStoreKey, null);
            Log.debugFormat(logTag, storedCrashLogMessage, storedCrash);
            if(storedCrash != null) {
                crashRecord = new JsonPayload(storedCrash);
                Log.debugFormat(logTag, crashRecordMessage, crashRecord);
            }
        } catch (Throwable e) {
            Log.debugThrowable(logTag, readErrorMessage, e);
        }

        // Removed whether or not the read worked, so a record is reported on one start at most and
        // an unparseable one is dropped instead of failing every launch.
        SharedPrefs.remove(context, crashStoreKey);
        if(crashRecord != null) {
            Log.debugFormat(logTag, crashFoundMessage, crashRecord);
            // A record whose payload is null is only noted in the log, not sent as an event.
            if(crashRecord.payload != null) {
                Logger.INSTANCE.logEvent(new LastAppCrashed(crashRecord.toString()));
            } else {
                Log.debug(logTag, noCrashMessage);
            }
        }

        return config;
    }

    public static void addDeviceContexts(Context context) {
        final String prefix = webViewPrefix;
        final Logger logger = Logger.INSTANCE;
        logger.addContext(new Device(DeviceIdBase.buildDeviceName()));
        logger.addContext(new OsVersion(String.valueOf(Build.VERSION.SDK_INT)));
        // Offset of the default zone at this moment in milliseconds, daylight saving included; for
        // example a zone at UTC+5:30 gives 19800000.
        logger.addContext(new TimeZone((long)java.util.TimeZone.getDefault().getOffset((new Date()).getTime())));
        DisplayMetrics metrics = null;
        // Either the window manager or its default display may be absent; then metrics stays null
        // and no ScreenResolution context is added.
        WindowManager windowManager = (WindowManager)context.getSystemService(windowServiceName);
        if(windowManager != null) {
            Display display = windowManager.getDefaultDisplay();
            if(display != null) {
                metrics = new DisplayMetrics();
                // Real metrics cover the whole display, so a 1080 by 2400 panel reports 1080 and
                // 2400 even when system bars take part of it.
                display.getRealMetrics(metrics);
            }
        }

        if(metrics != null) {
            logger.addContext(new ScreenResolution((long)metrics.widthPixels, (long)metrics.heightPixels));
        }

        logger.addContext(new GameAppVersion(AppInfo.getVersionName(context), AppInfo.getVersionCode(context)));
        logger.addContext(new GameSdkVersion(gameSdkVersion));
        logger.addContext(new EngagementState(EngagementType.active));

        // A failure here is reported as an ExceptionOccurred event carrying the exception message,
        // and the remaining contexts are still added.
        try {
            PackageInfo webViewPackage = WebView.getCurrentWebViewPackage();
            if(webViewPackage != null) {
                String packageName = webViewPackage.packageName;
                String versionName = webViewPackage.versionName;
                Log.debug(generalTag, prefix + packageName + webViewVersionSeparator + versionName);
                // Both names are needed; the debug line above is written even when one of them is
                // null.
                if(packageName != null && versionName != null) {
                    logger.addContext(new AndroidWebViewPackageInfo(packageName, versionName));
                }
            }
        } catch (Exception e) {
            Logger.INSTANCE.logEvent(new ExceptionOccurred(Boolean.valueOf(false), e.getMessage()));
        }

        // The ESN context is added only when a non-empty value is stored under esnKey.
        String esn = SharedPrefs.getString2(context, esnKey, null);
        if (!StringUtils.isEmpty(esn))
            Logger.INSTANCE.addContext(new Esn(esn));
    }

    /**
     * With repeat true every field is assigned twice, first in the nested call, then below.
     */
    public static void initStrings(boolean repeat) {
        if(repeat) {
            initStrings(false);
        }

        windowServiceName = UploadResultHandler.decryptString("");
        generalTag = UploadResultHandler.decryptString("");
        logTag = UploadResultHandler.decryptString("");
        crashRecordMessage = UploadResultHandler.decryptString("");
        webViewVersionSeparator = UploadResultHandler.decryptString("");
        gameSdkVersion = UploadResultHandler.decryptString("");
        esnKey = UploadResultHandler.decryptString("");
        storedCrashLogMessage = UploadResultHandler.decryptString("");
        crashStoreKey = UploadResultHandler.decryptString("");
        startMessage = UploadResultHandler.decryptString("");
        readErrorMessage = UploadResultHandler.decryptString("");
        webViewPrefix = UploadResultHandler.decryptString("");
        crashFoundMessage = UploadResultHandler.decryptString("");
        noCrashMessage = UploadResultHandler.decryptString("");
    }
}
