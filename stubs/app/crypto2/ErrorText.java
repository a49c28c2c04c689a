// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package app.crypto2;

/** Describes an object of a message in an error text: the key, then the object. */
public final class ErrorText {
    private ErrorText() {
    }

    public static String describe(String key, Object value) {
        return key + " " + value;
    }
}
