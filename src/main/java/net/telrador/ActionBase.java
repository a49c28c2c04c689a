/*
 * Base for actions that act on a LicenseSession. The constructor rejects a request whose code
 * differs from the subclass's actionCode(), and subclasses supply perform().
 */
package net.telrador;

import app.request.ActionRequest;
import app.session.LicenseSession;

public abstract class ActionBase implements ActionHandler {
    public final LicenseSession context;
    
    static String mismatchPrefix;
    static String mismatchSuffix;

    public ActionBase(ActionRequest request, LicenseSession context) {
        // actionCode() is an override called before the subclass constructor body runs, so it must
        // not read subclass instance fields. The shown overrides return constants.
        if (request.code() != actionCode()) {
            // The message reads prefix, expected code, suffix, then the received code.
            throw new IllegalArgumentException(mismatchPrefix + actionCode() + mismatchSuffix + request.code());
        }
        
        // Results are not used
        request.action().name();
        request.action().label();
        
        this.context = context;
    }

    public abstract int actionCode();

    static {
        initStrings(false);
    }

    public static void initStrings(boolean trigger) {
        if (trigger) {
            initStrings(false);
        }

        mismatchPrefix = ReportStateAction.decode("");
        mismatchSuffix = ReportStateAction.decode("");
    }
}
