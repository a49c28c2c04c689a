package app.strings

/**
 * A group of achievements the achievements screen can show (see filter.AchievementFilter):
 * [EmptyStringSource] the unlocked ones, [StringDecoder] the locked ones that are not hidden.
 */
interface AchievementSource
