/*
 * Follows Android activity lifecycle callbacks to decide when the app as a whole and the SDK's own
 * screens become visible or hidden. Started activities are counted in a hash set, and started SDK
 * activities in a separate counter. When the set goes from empty to non-empty or back, the
 * foreground or background listeners fire. When the SDK counter goes from zero to one or back
 * down, the UI-visibility listeners get shown or hidden. Resumes record the current activity in a
 * weak reference and pass it to the resume listeners. These callbacks rely on the platform
 * delivering start before stop for each activity.
 */
package activity;

import android.app.Activity;

import app.achievement.AchievementService;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.ui.NetflixActivityStateManager;
import com.netflix.mediaclient.ui.SdkBaseActivity;
import com.netflix.nfgsdk.internal.PlatformClientContext;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Tracks started and resumed activities and notifies listeners when the app
 * or the SDK UI changes visibility.
 */
public final class ActivityTracker extends ActivityLifecycleBase implements ActivityHostHolder {
    /**
     * Weak, so the tracker does not keep a finished activity from being garbage collected; null
     * until the first resume.
     */
    public WeakReference currentActivity;
    /**
     * Starts at one rather than zero; each resume adds one and each pause subtracts one, so a
     * resume/pause pair brings it back to one.
     */
    public final AtomicInteger resumedCount = new AtomicInteger(1);
    /**
     * Holds each started activity's hashCode, not the activity itself, so activities with equal
     * hash codes count as one entry.
     */
    public final HashSet startedActivityHashes = new HashSet();
    /**
     * Number of started SdkBaseActivity instances; the transitions 0→1 and 1→0 drive the UI shown
     * and hidden callbacks.
     */
    public final AtomicInteger startedSdkCount = new AtomicInteger();
    /**
     * The synchronized wrapper covers single calls only; iteration locks the list explicitly in
     * the start and stop callbacks.
     */
    public final List listeners = Collections.synchronizedList(new ArrayList());
    public final Set resumeListeners = Collections.synchronizedSet(new HashSet());
    public final List uiVisibilityListeners = Collections.synchronizedList(new ArrayList());

    public ActivityTracker(final PlatformClientContext context) {
        Log.a(logTag, constructedMessage);
        context.getContext();
    }

    // ------------------------------------------------------------------------------------
 
    public final Activity getCurrentActivity() {
        // Returns null before any resume, or once the referenced activity has been collected.
        return (currentActivity != null) ? (Activity)currentActivity.get() : null;
    }

    public final void addUiVisibilityListener(final AchievementService listener) {
        // The contains check keeps a listener from being added twice, so it is notified at most
        // once per event.
        if (!uiVisibilityListeners.contains(listener))
            uiVisibilityListeners.add(listener);
    }

    public final void addListener(final ActivityListener2 listener) {
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    public final boolean hasActivities() {
        // Logs the result on every call, including the calls made from inside the start and stop
        // callbacks.
        boolean hasActivities = startedActivityHashes.size() > 0;
        Log.a(logTag, hasActivitiesMessage, new Object[] {hasActivities});
        return hasActivities;
    }
    
    // ------------------------------------------------------------------------------------
    
    @Override
    public final void onActivityPaused(final Activity activity) {
        Log.d(logTag, new StringBuilder(pausedPrefix).append(activity.getClass().getCanonicalName()).toString());
        resumedCount.decrementAndGet();
    }
    
    @Override
    public final void onActivityResumed(final Activity activity) {
        // The superclass handler runs before the counter and the current reference are updated.
        super.onActivityResumed(activity);

        resumedCount.incrementAndGet();
        // Must be set before the loop below, because each listener receives the activity through
        // getCurrentActivity rather than the parameter.
        this.currentActivity = new WeakReference(activity);
            
        Log.a(logTag, resumedMessage);
        // Locks the set while iterating, as a synchronized collection requires, so concurrent adds
        // cannot disturb the loop.
        synchronized (resumeListeners) {
            for (final ActivityListener listener : (Set<ActivityListener>) resumeListeners) {
                final Activity activity2 = getCurrentActivity();
                // Skips a listener if the weak reference has already been cleared.
                if (activity2 != null)
                    listener.onActivityResumed(activity2);
            }
        }
            
        Log.d(logTag, new StringBuilder(resumedPrefix).append(activity.getClass().getCanonicalName()).toString());
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        Log.c(logTag, startingMessage, new Object[] {activity.getClass().getCanonicalName()});
        
        // A repeated start for a hash already present returns here, before any counting,
        // notification or the state-manager call at the end.
        if (startedActivityHashes.contains(activity.hashCode())) {
            Log.c(logTag, duplicateStartMessage, new Object[] {activity.getClass().getCanonicalName()});
            return;
        }
        
        if (activity instanceof SdkBaseActivity) {
            Log.a(logTag, startCountPrefix + startedSdkCount.get());

            // Computed before incrementing. Example: count 0 → flag true → count becomes 1 and
            // listeners hear shown; count 1 → flag false → count 2 and only the nested message is
            // logged.
            final boolean sdkUiWasHidden = (startedSdkCount.get() <= 0);
            startedSdkCount.incrementAndGet();
    
            if (sdkUiWasHidden) {
                Log.a(logTag, firstUiShownMessage);
                for (final AchievementService listener : (List<AchievementService>) uiVisibilityListeners)
                    listener.onNetflixUiShown();
            } else {
                Log.a(logTag, nestedStartMessage);
            }
        }
              
        // Must be read before the add. If the set was empty, this start is the one that brings the
        // app to the foreground.
        final boolean appWasHidden = (startedActivityHashes.size() <= 0);
        startedActivityHashes.add(activity.hashCode());

        if (appWasHidden) {
            Log.a(logTag, foregroundMessage);
            // The hash was just added, so this check passes after a first start and the foreground
            // listeners are notified.
            if (hasActivities()) {
                synchronized (listeners) {
                    for (final ActivityListener2 listener : (List<ActivityListener2>) listeners)
                        listener.onForeground(this);
                }
            }
        } else {
            Log.a(logTag, notFirstStartMessage);
        }
        
        // Reached only for starts that are not duplicates, after both listener passes.
        NetflixActivityStateManager.INSTANCE.onAnyActivityStart(activity);
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
        Log.c(logTag, stoppingMessage, new Object[] {activity.getClass().getCanonicalName()});

        if (activity instanceof SdkBaseActivity) {
            Log.a(logTag, stopCountPrefix + startedSdkCount.get());

            // Hidden fires whenever the count ends at zero or below. Example: 2 → 1 logs still
            // visible; 1 → 0 notifies hidden.
            startedSdkCount.decrementAndGet();
            if (startedSdkCount.get() > 0) {
                Log.f(logTag, stillVisibleMessage);
            } else {
                Log.a(logTag, uiHiddenMessage);
                for (final AchievementService listener : (List<AchievementService>) uiVisibilityListeners)
                    listener.onNetflixUiHidden();
            }
        }
        
        // Read before removal. A stop for an activity that is not in the set leaves it unchanged,
        // so no background event fires while others remain.
        boolean hadActivities = startedActivityHashes.size() > 0;
        startedActivityHashes.remove(activity.hashCode());
        
        if (hadActivities) {
            Log.a(logTag, stopCheckMessage);
            // Background listeners fire only when this removal empties a set that was non-empty.
            if (!hasActivities()) {
                synchronized (listeners) {
                    for (final ActivityListener2 listener : (List<ActivityListener2>) listeners) {
                        Log.a(logTag, listenerNotifyMessage, new Object[] {listener.getClass().getSimpleName()});
                        listener.onBackground(this);
                    }
                }
            }
        } else {
            Log.a(logTag, stopMessage);
        }
    }

    static String stopCheckMessage, firstUiShownMessage, pausedPrefix, uiHiddenMessage, logTag, resumedPrefix, nestedStartMessage,
        stopMessage, duplicateStartMessage, startCountPrefix, stillVisibleMessage, listenerNotifyMessage, hasActivitiesMessage,
        stopCountPrefix, foregroundMessage, startingMessage, constructedMessage, stoppingMessage, resumedMessage, notFirstStartMessage;

    static {
        initStrings(false);
    }

    /**
     * When force is true, a nested non-forced call assigns every field first, and then the
     * assignments below run again.
     */
    public static void initStrings(boolean force) {
        if (force) initStrings(false);
        stopCheckMessage = DetailedStatus.decodeString("");
        firstUiShownMessage = DetailedStatus.decodeString("");
        pausedPrefix = DetailedStatus.decodeString("");
        uiHiddenMessage = DetailedStatus.decodeString("");
        logTag = DetailedStatus.decodeString("");
        resumedPrefix = DetailedStatus.decodeString("");
        nestedStartMessage = DetailedStatus.decodeString("");
        stopMessage = DetailedStatus.decodeString("");
        duplicateStartMessage = DetailedStatus.decodeString("");
        startCountPrefix = DetailedStatus.decodeString("");
        stillVisibleMessage = DetailedStatus.decodeString("");
        listenerNotifyMessage = DetailedStatus.decodeString("");
        hasActivitiesMessage = DetailedStatus.decodeString("");
        stopCountPrefix = DetailedStatus.decodeString("");
        foregroundMessage = DetailedStatus.decodeString("");
        startingMessage = DetailedStatus.decodeString("");
        constructedMessage = DetailedStatus.decodeString("");
        stoppingMessage = DetailedStatus.decodeString("");
        resumedMessage = DetailedStatus.decodeString("");
        notFirstStartMessage = DetailedStatus.decodeString("");
    }
}
