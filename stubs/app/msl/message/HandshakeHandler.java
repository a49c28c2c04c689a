// Stand-in for the service token builder of the MSL (message security layer) core library, which no registry serves.
package app.msl.message;

import messages.UserIdTokenRequest;

/** Lets the sender change the service tokens of the message being built. */
public class HandshakeHandler {
    public final UserIdTokenRequest message;

    public HandshakeHandler(UserIdTokenRequest message) {
        this.message = message;
    }
}
