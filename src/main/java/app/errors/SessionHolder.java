package app.errors;

import android.media.UnsupportedSchemeException;

import activity.ActivityTracker;
import app.drm.auth.StatusCallback;
import app.drm.auth.WidevineDeviceIdProvider;

import com.netflix.mediaclient.Log;

public abstract class SessionHolder {
    static String alreadyInitializedMessage;
    static String startingMessage;
    static String invalidIndexMessage;
    static String loadedMessage;
    public static KeyLicenseRequest instance;
    static String logTagLoad;
    static String startedMessage;
    static String logTagSession;

    public static synchronized KeyLicenseRequest getInstance() {
        return instance;
    }

    public static synchronized KeyLicenseRequest getInstanceChecked(int ii) {
        if(ii != 1) {
            throw new IllegalStateException(invalidIndexMessage);
        } else {
            return instance;
        }
    }

    public static synchronized void start(ActivityTracker activityTracker, WidevineDeviceIdProvider widevineDeviceIdProvider, CallbackHost coroutine, StatusCallback statusCallback) throws UnsupportedSchemeException {
        if(instance != null) {
            throw new IllegalStateException(alreadyInitializedMessage);
        } else {
            Log.debug(logTagSession, startingMessage);
            KeyLicenseRequest session = new KeyLicenseRequest(activityTracker, widevineDeviceIdProvider, coroutine, statusCallback);
            instance = session;
            Log.debug(logTagLoad, loadedMessage);
            session.requestLicense(false);
            Log.debug(logTagSession, startedMessage);
        }
    }
    static {
        initStrings(false);
    }

    public static void initStrings(boolean b) {
        if(b) {
            initStrings(false);
        }
        startedMessage = XorStringDecoder.decode("");
        alreadyInitializedMessage = XorStringDecoder.decode("");
        logTagSession = XorStringDecoder.decode("");
        loadedMessage = XorStringDecoder.decode("");
        invalidIndexMessage = XorStringDecoder.decode("");
        logTagLoad = XorStringDecoder.decode("");
        startingMessage = XorStringDecoder.decode("");
    }
}
