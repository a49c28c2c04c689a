package app.achievement.db

/**
 * The stored state of an achievement row (column `state`). The code is what the database keeps;
 * [AchievementStates] reads the code lists below.
 */
enum class AchievementState(val code: Int) {
    LOCKED(0),
    HIDDEN(1),
    UNLOCKED(2),

    /** Unlocked on the device, not yet confirmed by the server. */
    UNLOCK_PENDING(3),

    /** The server refused the unlock; the achievement stays locked. */
    UNLOCK_FAILED(4),

    /** Unlocked and shown to the player. */
    UNLOCKED_NOTIFIED(5);

    companion object {
        /** States in which the achievement is still locked for the player. */
        val lockedStateCodes: List<Int> = listOf(LOCKED.code, HIDDEN.code, UNLOCK_FAILED.code)

        val revealedStateCodes: List<Int> = lockedStateCodes

        /** States the server already holds as unlocked; these are never sent again. */
        val pendingStateCodes: List<Int> = listOf(UNLOCKED.code, UNLOCKED_NOTIFIED.code)

        /** States an unlock on the device may move to UNLOCK_PENDING. */
        val notifiedStateCodes: List<Int> = lockedStateCodes

        val statesByCode: Map<Int, AchievementState> = entries.associateBy { it.code }

        val states: AchievementStates get() = AchievementStates

        fun fromFlags(isHidden: Boolean, isLocked: Boolean, isRead: Boolean): AchievementState =
            AchievementStates.stateFor(isHidden, isLocked, isRead)

        /** An unknown code reads as LOCKED. */
        fun fromCode(code: Int): AchievementState = statesByCode[code] ?: LOCKED
    }
}
