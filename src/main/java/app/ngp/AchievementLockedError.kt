/*
 * Holds an achievement name and an optional message, and compares, hashes and prints them field by
 * field, so two instances with equal fields act as the same key in sets and maps.
 */
package app.ngp

class AchievementLockedError(val achievementName: String, val message: String?) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AchievementLockedError) return false
        if (achievementName != other.achievementName) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        var result = achievementName.hashCode()
        // A null message adds 0, so hashing never throws on it.
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OnNGPAchievement_AchievementLockedError(" +
            "achievementName=$achievementName, " +
            "message=$message" + ')'
    }
}
