package app.logging;

/**
 * Settings of the client-logging session, made by {@link SessionStarter#startLogging} and handed
 * to {@link LoggingService}: how many queued events make a batch.
 */
public class ClientConfig {
    public int batchSize = com.netflix.cl.Logger.BATCH_SIZE;
}
