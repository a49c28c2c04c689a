package app.store;

/**
 * What LeaderboardClient keeps its StorageHelper as; callers cast back to StorageHelper, so
 * it declares no members.
 */
public interface EventTracker {
}
