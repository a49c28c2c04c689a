/*
 * Polls a list of health checks on request and reports success when any one of them passes.
 * Subclasses supply currentCount() and decide what markChecked(true) does after a successful poll.
 * start() must be called first, or every poll fails, and a set stopped flag also makes every poll
 * fail. Checks sit in a synchronized list, and each is given currentCount() and the time captured
 * when the poller was built.
 */
package net.prilatia;

import com.netflix.mediaclient.Log;

import app.health.HealthCheck;
import app.activity.TimeSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class CheckPoller {
    static String checkCountPrefix;
    static String defaultTag;
    static String emptyMessage;
    static String initialTag;
    static String notStartedMessage;
    static String stoppedMessage;

    protected List<HealthCheck> checks;
    protected long startTime;
    protected AtomicBoolean started;
    protected AtomicBoolean stopped;
    protected String tag;

    public CheckPoller() {
        this.tag = initialTag;
        // startTime is read once, here, so every check measures against when the poller was built,
        // not when start() was called.
        this.startTime = TimeSource.INSTANCE.now();
        this.stopped = new AtomicBoolean(false);
        this.started = new AtomicBoolean(false);
        // The synchronized wrapper lets addCheck be called from several threads.
        this.checks = Collections.synchronizedList(new ArrayList<>());
        // This replaces initialTag, so a new poller always ends up with defaultTag.
        this.tag = defaultTag;
    }

    static {
        initStrings(false);
    }

    public void addCheck(HealthCheck check) {
        // Null checks are dropped, so runChecks never calls check() on null.
        if (check == null) return;
        this.checks.add(check);
    }

    public abstract void markChecked(boolean z);

    /**
     * Returns true only when runChecks passes, and calls markChecked(true) before returning in
     * that case.
     */
    public boolean poll() {
        if (runChecks()) {
            markChecked(true);
            return true;
        }
        return false;
    }

    public abstract int currentCount();

    public boolean isStopped() {
        return this.stopped.get();
    }

    /**
     * Not-started is tested before stopped, and an empty list counts as a pass. Otherwise the
     * first check that returns true ends the loop: with checks [false, true] the result is true
     * after both run, and with [true, false] only the first runs.
     */
    public boolean runChecks() {
        if (!this.started.get()) {
            Log.warn(this.tag, notStartedMessage);
            return false;
        }
        if (this.stopped.get()) {
            Log.debug(this.tag, stoppedMessage);
            return false;
        }
        if (this.checks.size() > 0) {
            Log.debug(this.tag, new StringBuilder(checkCountPrefix).append(this.checks.size()).toString());
            for (HealthCheck check : this.checks) {
                if (check.check(currentCount(), this.startTime)) return true;
            }
            return false;
        }
        Log.debug(this.tag, emptyMessage);
        return true;
    }

    public void start() {
        this.started.set(true);
    }

    /**
     * With z true it assigns every field once through a nested false call and then again, so the
     * fields end the same either way.
     */
    public static void initStrings(boolean z) {
        if (z) {
            initStrings(false);
        }
        initialTag = StringDecoder.decode("");
        stoppedMessage = StringDecoder.decode("");
        emptyMessage = StringDecoder.decode("");
        notStartedMessage = StringDecoder.decode("");
        checkCountPrefix = StringDecoder.decode("");
        defaultTag = StringDecoder.decode("");
    }
}
