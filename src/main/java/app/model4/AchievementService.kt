package app.model4

/**
 * The icon a descriptor draws; each icon object names its own entry.
 */
enum class AchievementService {
    EYE,
    PROFILES,
    SHIELD_CHECKMARK,
}
