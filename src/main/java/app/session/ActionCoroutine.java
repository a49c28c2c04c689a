package app.session;

import java.util.HashSet;

/** The hooks a license session gives the configuration it builds first; it adds none of its own. */
public final class ActionCoroutine extends HashSet<Object> {
    public final LicenseSession session;

    public ActionCoroutine(LicenseSession session) {
        this.session = session;
    }
}
