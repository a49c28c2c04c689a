// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain error type with the constructors the project calls; there is no real key exchange behind it.
package com.netflix.msl.client.error;

public class KeyRequestFailedException extends Exception {
    public KeyRequestFailedException() {
        super();
    }

    public KeyRequestFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
