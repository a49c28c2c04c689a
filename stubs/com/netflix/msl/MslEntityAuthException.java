// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain error type the project only throws as a cast null and catches; it builds none. The one constructor is
// what MslException asks of a subclass. There is no real key exchange behind it.
package com.netflix.msl;

import app.codes.BaseCode;

public class MslEntityAuthException extends MslException {
    public MslEntityAuthException(BaseCode error) {
        super(error);
    }
}
