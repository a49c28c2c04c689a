package app.session;

/** The context one MSL request goes through its pipeline with: the outgoing message and the call built for it. */
public final class CtxWrapper {
    public Object message;
    public Object call;
}
