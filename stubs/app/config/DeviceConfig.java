// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package app.config;

/** The device side of a context: whether the identity migrates, and the identity (ESN) itself. */
public class DeviceConfig {
    public boolean esnMigrationEnabled;
    public final EsnInfo esnInfo;

    public DeviceConfig(String esn) {
        this.esnInfo = new EsnInfo(esn);
    }

    public EsnInfo getEsnInfo() {
        return esnInfo;
    }

    public static final class EsnInfo {
        public final String esn;

        public EsnInfo(String esn) {
            this.esn = esn;
        }
    }
}
