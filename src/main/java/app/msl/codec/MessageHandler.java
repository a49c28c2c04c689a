package app.msl.codec;

/** Handles the messages a license session's message control sends and receives (see LicenseSession). */
public final class MessageHandler {
}
