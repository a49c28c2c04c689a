package app.session;

import java.util.HashSet;

/** The hooks a license session gives the configuration it builds over a replaced store; it adds none of its own. */
public final class DefaultValues extends HashSet<Object> {
    public final LicenseSession session;

    public DefaultValues(LicenseSession session) {
        this.session = session;
    }
}
