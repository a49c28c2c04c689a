package com.netflix.mediaclient.util;

import com.netflix.cl.Logger;

import net.prilatia.CheckPoller;
import net.prilatia.SessionSource;

import app.activity.TimeSource;

/**
 * Decides when the client-logging queue is sent: its checks (a count of queued events, the time
 * since the last send, ...) are polled, and when one is met {@link #onFinish} runs and the timer
 * starts over. The count is the number of events waiting in {@link Logger}.
 */
public abstract class EventTimer extends CheckPoller implements SessionSource {

    /** Runs when a check is met. */
    public abstract void onFinish(boolean forced);

    @Override
    public int currentCount() {
        return Logger.pendingEvents().size();
    }

    @Override
    public void markChecked(boolean forced) {
        onFinish(forced);
        this.startTime = TimeSource.now();
    }

    /** Starts (or starts over) the timer. */
    public void refresh() {
        this.startTime = TimeSource.now();
        start();
    }

    /** Sends the waiting events when a check is met (30 events, or 60 s since the last send); true if it did. */
    public boolean hasPendingWork() {
        return currentCount() > 0 && poll();
    }

    /** Other uploads wait while the queue itself has events to send. */
    public boolean shouldDelay() {
        return currentCount() > 0;
    }

    /** The running timer, or null before it is started. */
    @Override
    public Object current() {
        return this.started.get() ? this : null;
    }
}
