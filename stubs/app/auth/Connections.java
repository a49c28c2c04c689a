// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package app.auth;

/** Closes what a request of the layer left open; the stand-in pipeline keeps no connection open. */
public final class Connections {
    private Connections() {
    }

    public static void disconnectAll(Object context) {
    }
}
