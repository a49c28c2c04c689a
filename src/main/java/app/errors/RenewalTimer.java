package app.errors;

import android.os.Handler;
import android.os.Looper;

import activity.ActivityHostHolder;
import activity.ActivityListenerBase;
import activity.ActivityTracker;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.util.BackToGameState;
import com.netflix.msl.client.error.RestoreKeyFailedException;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RenewalTimer extends ActivityListenerBase {
    public RenewalTimer(ActivityTracker tracker) {
        this.listeners = new ArrayList();
        this.state = InnerObjectAdapter.INITIAL;
        this.handler = new Handler(Looper.getMainLooper());
        this.pending = new AtomicBoolean(false);
        BackToGameState.requireNonNull(tracker, nullSessionMessage);
        this.drm = tracker;
        tracker.addListener(this);
        this.scheduleTimeout();
    }

    static String nullSessionMessage;
    static String scheduleMessage;
    public final ArrayList listeners;
    static String renewLogMessage;
    public final ActivityHostHolder drm;
    static String logTag;
    static String cancelMessage;
    public InnerObjectAdapter state;
    public Runnable timeoutTask;
    public final Handler handler;
    static String renewMessage;
    static String retryWarning;
    public final AtomicBoolean pending;

    public static void initStrings(boolean b) {
        if(b) {
            initStrings(false);
        }
        cancelMessage = XorStringDecoder.decode("");
        nullSessionMessage = XorStringDecoder.decode("");
        renewMessage = XorStringDecoder.decode("");
        scheduleMessage = XorStringDecoder.decode("");
        logTag = XorStringDecoder.decode("");
        renewLogMessage = XorStringDecoder.decode("");
        retryWarning = XorStringDecoder.decode("");
    }

    public final void scheduleTimeout() {
        if(!((ActivityTracker) this.drm).hasActivities()) {
            if(Log.enabled) {
                Log.debugFormat(logTag, scheduleMessage, Integer.valueOf(60));
            }

            this.timeoutTask = new TimeoutTask(this, null);
            this.handler.postDelayed(this.timeoutTask, 60000);
        }

    }
    static {
        initStrings(false);
    }

    @Override
    public final void onForeground(ActivityHostHolder drm) {
        Log.debug(logTag, cancelMessage);
        this.pending.set(false);
        if(this.timeoutTask != null) {
            this.handler.removeCallbacks(this.timeoutTask);
        }

        try{
            // renewLicense may throw RestoreKeyFailedException without declaring it
            if (false) {
                throw (RestoreKeyFailedException) null;
            }
            LicenseManager session;
            synchronized(SessionHolder.class) {
                session = SessionHolder.instance;
            }
            session.renewLicense();
        } catch(RestoreKeyFailedException e){

        }

    }

    @Override
    public final void onBackground(ActivityHostHolder drm) {
        Log.debug(logTag, renewMessage);
        Object obj = this.pending;
        synchronized(obj) {
            if(this.timeoutTask == null) {
                this.timeoutTask = new TimeoutTask(this, null);
            }

            if(this.pending.get()) {
                Log.warn(logTag, retryWarning);
                this.handler.removeCallbacks(this.timeoutTask);
            } else {
                this.pending.set(true);
            }

            if(Log.enabled) {
                Log.debugFormat(logTag, renewLogMessage, Integer.valueOf(60));
            }

            this.handler.postDelayed(this.timeoutTask, 60000);
        }
    }
}
