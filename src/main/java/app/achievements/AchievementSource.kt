package app.achievements

/**
 * Where achievements are sent to and read from the server; [AchievementDataSource] is the
 * GraphQL one.
 */
interface AchievementSource
