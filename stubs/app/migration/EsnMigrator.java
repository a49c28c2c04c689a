// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package app.migration;

import com.netflix.msl.EsnMigrationFailedException;
import com.netflix.msl.MslCryptoException;

/** Moves the layer's stored state to a new device identity; the stand-in has no old identity, so nothing moves. */
public final class EsnMigrator {
    public final Object session;

    private EsnMigrator(Object session) {
        this.session = session;
    }

    public static EsnMigrator forSession(Object session) {
        return new EsnMigrator(session);
    }

    public void migrate() throws EsnMigrationFailedException, MslCryptoException {
    }
}
