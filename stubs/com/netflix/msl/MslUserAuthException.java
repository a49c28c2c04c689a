// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain error type with the constructors the project calls; there is no real key exchange behind it.
package com.netflix.msl;

import app.codes.BaseCode;

public class MslUserAuthException extends MslException {
    public MslUserAuthException(BaseCode error, String detail) {
        super(error, detail);
    }
}
