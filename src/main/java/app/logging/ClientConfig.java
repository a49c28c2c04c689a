package app.logging;

/**
 * Settings of the client-logging session, made by {@link SessionStarter#startLogging} and handed
 * to {@link LoggingService}.
 */
public class ClientConfig {
}
