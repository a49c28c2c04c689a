package com.netflix.games.performance.crashreporting;

/** Crash-reporter configuration for the engine's own reporter. */
public interface CrashReportingExtendedApi {
    CrashReporterConfig getCrashReporterConfig();

    String getSymbolicationId();

    void registerConfigChangeListener(ConfigChangeListener listener);

    void forceCrash();
}
