package com.netflix.games.progression.achievements.uiInfra.api.models

import app.strings.ActionCoroutine
import java.util.Date

/**
 * Status of an [Achievement].
 */
public sealed interface AchievementStatus : Comparable<AchievementStatus> {

    /**
     * Compares the status of two achievements, it ranks:
     * - Unlocked before Locked
     * - Unlocked in reverse order of unlocked date, unknown dates last
     * - Locked that are not hidden before hidden ones
     */
    public fun compareStatus(other: AchievementStatus): Int {
        val status = this
        // Any unlocked status sorts before any locked one, whatever its date or hidden flag.
        if (status is UnlockedStatus && other is LockedStatus) return -1
        if (status is LockedStatus && other is UnlockedStatus) return 1
        // This branch runs only when at least one date is known. Two unknown dates fall through
        // and return 0.
        if (
            (status is UnlockedStatus && other is UnlockedStatus)
            && (status.unlockedDate != null || other.unlockedDate != null)
        ) {
            if (status.unlockedDate == null) return 1
            if (other.unlockedDate == null) return -1
            // The result is negated so the newest date comes first. For example, a status unlocked
            // later returns a negative value against an earlier one.
            return -(status.unlockedDate).compareTo(other.unlockedDate)
        }
        // The hidden flag only breaks ties between two locked statuses.
        if (status is LockedStatus && other is LockedStatus && status.isHidden != other.isHidden) {
            return if (!status.isHidden) -1 else 1
        }
        // A result of 0 means equal rank, not equality. For example, two locked statuses with
        // different types still return 0.
        return 0
    }

    /**
     * An [AchievementStatus] for an unlocked achievement.
     *
     * @property unlockedDate The date the achievement was unlocked. Can be `null` if unknown.
     */
    public class UnlockedStatus(
        public val unlockedDate: Date?,
        private val isNotified: Boolean
    ) : AchievementStatus {

        override fun toString(): String {
            return "Unlocked(unlockedDate=$unlockedDate, isNotified=$isNotified)"
        }

        override fun compareTo(other: AchievementStatus): Int {
            return compareStatus(other)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UnlockedStatus) return false

            if (unlockedDate != other.unlockedDate) return false
            if (isNotified != other.isNotified) return false

            return true
        }

        override fun hashCode(): Int {
            // A null date hashes to 0 through Kotlin's nullable hashCode.
            var result = unlockedDate.hashCode()
            result = 31 * result + isNotified.hashCode()
            return result
        }

    }

    /**
     * An [AchievementStatus] for a locked achievement.
     *
     * @property isHidden Whether the achievement is hidden or not.
     */
    public class LockedStatus(private val type: ActionCoroutine, public val isHidden: Boolean) : AchievementStatus {

        override fun toString(): String {
            return "Locked(type=$type, hidden=$isHidden)"
        }

        override fun compareTo(other: AchievementStatus): Int {
            return compareStatus(other)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LockedStatus) return false

            // The type takes part in equality but not in ordering.
            if (type != other.type) return false
            if (isHidden != other.isHidden) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + isHidden.hashCode()
            return result
        }

    }

}
