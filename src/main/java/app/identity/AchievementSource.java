package app.identity;

/**
 * The kind that a device id belongs to ({@link DeviceIdBase}); it asks nothing of its implementations.
 */
public interface AchievementSource {
}
