/*
 * Helpers that walk a Context's ContextWrapper chain to find its Activity, and then answer
 * lifecycle questions about that Activity. A device check compares the build fingerprint with a
 * decoded value. Decoded messages are set at class load by the static block.
 */
package com.netflix.mediaclient.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.TextUtils;

public abstract class ContextUtils {

    static String errorPrefix;
    static String expectedFingerprint;

    /**
     * Returns the context itself if it is an Activity. Otherwise it recurses into each wrapper's
     * base context, and returns null once the chain ends or a wrapper returns itself as its base,
     * which would otherwise recurse forever.
     */
    public static Object getActivity(Context context) {
        if (Activity.class.isInstance(context)) {
            return Activity.class.cast(context);
        }
        if (context instanceof ContextWrapper) {
            Context caller = ((ContextWrapper) context).getBaseContext();
            if (caller != context) {
                return getActivity(caller);
            }
        }
        return null;
    }

    /** False for no context, or for one whose activity is finishing or destroyed (its receivers would leak). */
    public static boolean canRegisterReceivers(Context context) {
        if (context == null) {
            return false;
        }
        Activity activity = (Activity) getActivity(context);
        return activity == null || !(activity.isFinishing() || activity.isDestroyed());
    }

    /**
     * TextUtils.equals treats two nulls as equal and null against a value as unequal.
     */
    public static boolean hasExpectedFingerprint() {
        return TextUtils.equals(expectedFingerprint, Build.FINGERPRINT);
    }

    /**
     * A null context counts as destroyed. A non-null context that leads to no Activity is rejected
     * with an exception rather than answered, unlike canRegisterReceivers, which treats that case
     * as usable.
     */
    public static boolean isActivityDestroyed(Context context) {
        if (context == null) {
            return true;
        }
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = (Activity) getActivity(context);
        }
        if (activity == null) {
            throw new IllegalArgumentException(errorPrefix + context);
        }
        return activity.isFinishing() || activity.isDestroyed();
    }

    public static void initStrings(boolean initialize) {
        if (initialize) {
            initStrings(false);
        }
        errorPrefix = RegistrationFilterKeys.decode("");
        expectedFingerprint = RegistrationFilterKeys.decode("");
    }

    static {
        initStrings(false);
    }
}
