// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package app.esn;

/** The device identity (ESN) provider of a context. */
public class PeerRegistry {
    public final Object context;

    public PeerRegistry(Object context) {
        this.context = context;
    }

    /** The connection a message was last read from. */
    public Object connection;

    public void register(Object connection) {
        this.connection = connection;
    }
}
