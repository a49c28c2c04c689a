// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain error type with the constructors the project calls; there is no real key exchange behind it.
// decodeString is the look-up the callers apply to blanked literals: it returns its input unchanged.
package com.netflix.msl;

public class EsnMigrationFailedNoNetworkException extends Exception {
    public EsnMigrationFailedNoNetworkException() {
        super();
    }

    public static String decodeString(String text) {
        return text;
    }
}
