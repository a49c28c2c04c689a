// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package tokens;

/** A service token of a message: its name, its data, whether it is encrypted, and what it is bound to. */
public class ServiceToken {
    public String name;
    public byte[] data;
    public boolean encrypted;
    public boolean isDefault;
    public long duration = -1L;
    public long boundSerial = -1L;

    public boolean isMasterTokenBound() {
        return boundSerial != -1L;
    }

    public boolean isUserIdTokenBound() {
        return duration != -1L;
    }
}
