package com.netflix.nfgsdk.internal;

/**
 * The game's SDK config that {@link AssetConfigLoader} reads from the app's config asset: the app
 * id, its version, its key and the crash reporter's project id.
 */
public final class AchievementService {
    private final String id;
    private final int version;
    private final String key;
    private final String backtrace;

    public AchievementService(String id, int version, String key, String backtrace) {
        this.id = id;
        this.version = version;
        this.key = key;
        this.backtrace = backtrace;
    }

    public String getId() {
        return id;
    }

    /** The app key, which the device-id builder takes as its config. */
    public String getConfig() {
        return key;
    }

    /** The crash reporter's project id. */
    public String getBacktrace() {
        return backtrace;
    }
}
