// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package app.state;

/** The layer's message control: builds the call that sends one request; the stand-in sends nothing itself. */
public class NotificationState {
    public NotificationState(StateHandler stateHandler, Object messageHandler) {
    }

    /** The call of one request: its context, request and outgoing message, handed to the request pipeline. */
    public Call request(Object config, Object request, Object message) {
        return new Call(config, request, message);
    }

    public static final class Call {
        public final Object config;
        public final Object request;
        public final Object message;

        public Call(Object config, Object request, Object message) {
            this.config = config;
            this.request = request;
            this.message = message;
        }
    }
}
