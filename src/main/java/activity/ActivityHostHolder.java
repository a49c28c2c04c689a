package activity;

/**
 * What knows the app's activities and whether one is in the foreground
 * ({@link ActivityTracker}); lifecycle listeners are handed it.
 */
public interface ActivityHostHolder {
    boolean hasActivities();
}
