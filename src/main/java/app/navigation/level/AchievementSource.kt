package app.navigation.level

/**
 * The navigation-level log of the SDK's activities as its holders see it; [session.ActivityLogSession]
 * is the implementation, and [addNavigationLevel] / [removeNavigationLevel] work on that.
 */
interface AchievementSource
