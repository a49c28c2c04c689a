package app.achievement;

/**
 * Told by {@code activity.ActivityTracker} when the first SDK screen shows and when the last one is hidden.
 */
public interface AchievementService {
    void onNetflixUiShown();

    void onNetflixUiHidden();
}
