// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain error type for unreadable MSL input.
package com.netflix.msl.io;

public class MslEncoderParseException extends MslEncoderException {
    public MslEncoderParseException(String message) {
        super(message);
    }

    public MslEncoderParseException(String message, Throwable cause) {
        super(message, cause);
    }
}
