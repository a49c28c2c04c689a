package app.session;

/**
 * The message-layer context a request is sent through ({@link LicenseSession}); the request agent hands it to each
 * MSL request before queueing it.
 */
public interface RequestContext {
}
