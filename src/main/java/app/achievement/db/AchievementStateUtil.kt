/*
 * Declares an empty class whose only constructor is private.
 */
package app.achievement.db

class AchievementStateUtil private constructor()
