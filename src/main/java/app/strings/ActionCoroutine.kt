package app.strings

/**
 * The kind of a locked achievement, as the achievements screen tells them apart
 * ([com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus.LockedStatus]);
 * [EmptyStringSink] is the one every stored achievement has.
 */
interface ActionCoroutine
