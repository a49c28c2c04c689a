package app.session;

/** The entity a message of the layer is built for and signed by ({@link LicenseSession}). */
public interface Identity {
}
