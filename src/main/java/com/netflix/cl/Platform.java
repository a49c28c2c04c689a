package com.netflix.cl;

/**
 * What the client-logging library knows of the platform it runs on: the source and schema it
 * names in its session log.
 */
public final class Platform {
    /** Who writes the events. */
    public enum LoggingSource {
        android
    }

    /** Which event schema the events follow. */
    public enum LoggingSchema {
        mobile
    }

    /** The library's own log. */
    public interface LocalLogger {
        void debug(String message);

        void debug(String format, Object... args);

        void error(String message);

        void error(String format, Object... args);

        boolean isDebug();
    }

    private static final Platform INSTANCE = new Platform();

    private Platform() {
    }

    public static Platform getPlatform() {
        return INSTANCE;
    }

    public static LoggingSource getLoggingSource() {
        return LoggingSource.android;
    }

    public static LoggingSchema getLoggingSchema() {
        return LoggingSchema.mobile;
    }
}
