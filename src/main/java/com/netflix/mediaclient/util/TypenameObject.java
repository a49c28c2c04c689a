/*
 * Base for a poller that holds one pending Event and an attempt count for a session. start records
 * both and runs the inherited checks, finishing immediately when they pass. markChecked reports
 * the outcome to the subclass through onFinish and then resets the timer and count. current hands
 * out the pending event at most once.
 */
package com.netflix.mediaclient.util;

import android.os.SystemClock;

import com.netflix.cl.model.event.Event;
import com.netflix.mediaclient.Log;

import net.prilatia.CheckPoller;
import net.prilatia.SessionSource;

public abstract class TypenameObject extends CheckPoller implements SessionSource {
    static String notActiveMessage;
    static String startLogMessage;
    static String endLogMessage;
    /**
     * Set by start and cleared by current; both are synchronized, so an event is handed to only
     * one reader.
     */
    private Event pendingEvent;
    private int attempt;

    /**
     * Returns the pending event and clears it, so a second call returns null until start runs
     * again.
     */
    @Override
    public synchronized Event current() {
        Event event = pendingEvent;
        pendingEvent = null;
        return event;
    }

    /**
     * Does nothing but warn unless the inherited started flag is set. Otherwise onFinish runs
     * first, then the elapsed-realtime start time is reset and the attempt count returns to 0.
     */
    @Override
    public void markChecked(boolean success) {
        if (!started.get()) {
            Log.warn(tag, notActiveMessage);
            return;
        }
        Log.debugFormat(tag, endLogMessage, attempt, success);
        onFinish(success);
        startTime = SystemClock.elapsedRealtime();
        attempt = 0;
    }

    public abstract void onFinish(boolean success);

    @Override
    public int currentCount() {
        return attempt;
    }

    /**
     * The caller supplies the attempt count. A pass from runChecks finishes at once through
     * markChecked(true), which is called while this lock is held; a failure leaves the event and
     * count pending.
     */
    public synchronized boolean start(Event event, int retryCount) {
        attempt = retryCount;
        pendingEvent = event;
        Log.debugFormat(tag, startLogMessage, retryCount);
        if (runChecks()) {
            markChecked(true);
            return true;
        }
        return false;
    }

    public static void initStrings(boolean initialize) {
        if (initialize) {
            initStrings(false);
        }
        notActiveMessage = RegistrationFilterKeys.decode("");
        endLogMessage = RegistrationFilterKeys.decode("");
        startLogMessage = RegistrationFilterKeys.decode("");
    }

    static {
        initStrings(false);
    }
}
