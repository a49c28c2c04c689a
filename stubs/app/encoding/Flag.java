// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package app.encoding;

/** An encoder format of the layer's messages. */
public final class Flag {
    public static final Flag JSON = new Flag();

    private Flag() {
    }
}
