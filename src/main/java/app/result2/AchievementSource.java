package app.result2;

/**
 * Made once when {@link CallResult} is first initialized; it only holds the value it is given.
 */
final class AchievementSource {
    final Object value;

    AchievementSource(Object value) {
        this.value = value;
    }
}
