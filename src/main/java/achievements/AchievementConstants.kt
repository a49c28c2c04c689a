/*
 * Declares an empty singleton object in the achievements package, with no members.
 */
package achievements

object AchievementConstants
