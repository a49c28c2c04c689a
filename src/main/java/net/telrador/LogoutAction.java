/*
 * Action 106030 that logs out once. The first perform() sets the session's started flag, clears
 * session state, asks the MSL controller for a logout and logs an event. Later calls return at
 * once.
 */
package net.telrador;

import app.msl.AppConfig;
import app.request.ActionRequest;
import app.session.LicenseSession;

public final class LogoutAction extends ActionBase {
    static String logoutEvent;

    public LogoutAction(ActionRequest request, LicenseSession context) {
        super(request, context);
    }

    static {
        initStrings11(false);
    }

    public static void initStrings11(boolean z) {
        if (z) {
            initStrings11(false);
        }

        logoutEvent = ReportStateAction.decode("");
    }

    @Override
    public final void perform() {
        LicenseSession ctx = this.context;
        // The test and the set happen under the flag's monitor, so only one of several racing
        // callers goes on.
        synchronized (ctx.started) {
             if (ctx.started.get()) return;
             ctx.started.set(true);
        }
        
        ctx.clearState();
        // callbacks must be an AppConfig, or this cast throws ClassCastException.
        AppConfig cfg = ((AppConfig) ctx.callbacks);
        
        cfg.mslController.requestMslLogout();
        
        cfg.logEvent(logoutEvent, null, null);
    }

    @Override
    public final int actionCode() {
        return 106030;
    }
}
