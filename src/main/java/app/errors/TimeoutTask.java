package app.errors;

import activity.ActivityTracker;
import app.drm.auth.CurrentGameBillboardDefaults;

import com.netflix.mediaclient.Log;

class TimeoutTask implements Runnable {
    static String timeoutMessage;
    final RenewalTimer owner;
    static String logTag;
    static String checkMessage;
    static String cancelMessage;

    private TimeoutTask(RenewalTimer renewalTimer) {
        this.owner = renewalTimer;
    }

    public TimeoutTask(RenewalTimer renewalTimer, CurrentGameBillboardDefaults billboardDefaults) {
        this(renewalTimer);
    }
    static {
        initStrings(false);
    }

    public static void initStrings(boolean b) {
        if(b) {
            initStrings(false);
        }
        logTag = XorStringDecoder.decode("");
        timeoutMessage = XorStringDecoder.decode("");
        cancelMessage = XorStringDecoder.decode("");
        checkMessage = XorStringDecoder.decode("");
    }

    @Override
    public void run() {
        if(Log.enabled) {
            Log.debugFormat(logTag, timeoutMessage, Boolean.valueOf(!((ActivityTracker) owner.drm).hasActivities()));
        }

        if(((ActivityTracker) owner.drm).hasActivities()) {
            Log.debug(logTag, cancelMessage);
            owner.pending.set(false);
            if(owner.timeoutTask != null) {
                owner.handler.removeCallbacks(owner.timeoutTask);
            }
        } else {
            Log.debug(logTag, checkMessage);
            LicenseManager session;
            synchronized(SessionHolder.class) {
                session = SessionHolder.instance;
            }
            session.checkLicense();
        }

    }
}
