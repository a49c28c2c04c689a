/*
 * Action 106046 that sets a boolean preference and then takes one of two paths. If an activity
 * host exists but tracks no activities, it restarts the app. Otherwise it reports RESET_REQUIRED
 * to the error reporter.
 */
package net.telrador;

import activity.ActivityHostHolder;
import activity.ActivityTracker;
import app.errors.DrmErrorReporter;
import app.msl.AppConfig;
import app.request.ActionRequest;
import app.session.LicenseSession;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.StatusCode;
import com.netflix.mediaclient.util.AppUtils;
import com.netflix.mediaclient.util.SharedPrefs;

public final class ResetAccountAction extends ActionBase {
    static String failMessage;
    static String logTag;
    static String successMessage;
    static String clearKey;

    public ResetAccountAction(ActionRequest request, LicenseSession session) {
        super(request, session);
    }

    static {
        initStrings12(false);
    }

    public static void initStrings12(boolean trigger) {
        if (trigger) initStrings12(false);
        
        failMessage = ReportStateAction.decode("");
        logTag = ReportStateAction.decode("");
        clearKey = ReportStateAction.decode("");
        successMessage = ReportStateAction.decode("");
    }

    @Override
    public final void perform() {
        LicenseSession ctx = this.context;
        AppConfig config = (AppConfig) ctx.callbacks;
        
        // The preference is written before the branch, so it is set on both paths, including
        // before a restart.
        SharedPrefs.putBoolean(config.context, clearKey, true);
        
        // success starts true, so a null activityHost leads to the reporting branch, not a
        // restart.
        boolean success = true;
        ActivityHostHolder host = config.activityHost;
        if (host != null) {
             // A non-null host must be an ActivityTracker, or this cast throws ClassCastException.
             ActivityTracker tracker = (ActivityTracker) host;
             if (!tracker.hasActivities()) success = false;
        }
        
        // Only the host-with-no-activities case reaches the restart. With activities present, the
        // error goes out through callbackHost, which must be a DrmErrorReporter.
        if (!success) {
            Log.debug(logTag, failMessage);
            AppUtils.restartApp(config.context);
        } else {
            Log.debug(logTag, successMessage);
            ((DrmErrorReporter) config.callbackHost).reportError(StatusCode.RESET_REQUIRED, null);
        }
    }

    @Override
    public final int actionCode() {
        return 106046;
    }
}
