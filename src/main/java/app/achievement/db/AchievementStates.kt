/*
 * Classifies an AchievementState by its integer code and builds a state from three flags. The list
 * and map getters pass AchievementState's companion data through unchanged. Some extension flags
 * test membership in those lists, while the rest compare the code with one fixed number. The
 * extension properties are members of this object, so outside callers need it in scope or use the
 * function forms at the end.
 */
package app.achievement.db

object AchievementStates {
    /**
     * isVisible tests membership in this list.
     */
    fun getLockedStateCodes(): List<Int> = AchievementState.lockedStateCodes

    /**
     * Earlier flags win: isLocked=true with isNotified=true gives UNLOCKED_NOTIFIED, not LOCKED,
     * and all three false gives UNLOCKED.
     */
    fun stateFor(isHidden: Boolean, isLocked: Boolean, isNotified: Boolean): AchievementState =
        if (isHidden) AchievementState.HIDDEN
        else if (isNotified) AchievementState.UNLOCKED_NOTIFIED
        else if (isLocked) AchievementState.LOCKED
        else AchievementState.UNLOCKED

    /**
     * True only for code 5, with no list consulted.
     */
    @Suppress("BooleanPropertyNaming")
    val AchievementState.isClaimed: Boolean
        get() = this.code == 5

    /**
     * isHidden reads this list; isRevealed compares against code 3 instead.
     */
    fun getRevealedStateCodes(): List<Int> = AchievementState.revealedStateCodes

    @Suppress("BooleanPropertyNaming")
    val AchievementState.isRevealed: Boolean
        get() = this.code == 3

    /**
     * isDismissed reads this list.
     */
    fun getPendingStateCodes(): List<Int> = AchievementState.pendingStateCodes

    @Suppress("BooleanPropertyNaming")
    val AchievementState.isPending: Boolean
        get() = this.code == 4

    fun getStatesByCode(): Map<Int, AchievementState> = AchievementState.statesByCode

    /**
     * The answer follows whatever the locked codes list holds.
     */
    @Suppress("BooleanPropertyNaming")
    val AchievementState.isVisible: Boolean
        get() = getLockedStateCodes().contains(this.code)

    @Suppress("BooleanPropertyNaming")
    val AchievementState.isHidden: Boolean
        get() = getRevealedStateCodes().contains(this.code)

    /**
     * Reads the companion list directly, since this object has no getter for it.
     */
    @Suppress("BooleanPropertyNaming")
    val AchievementState.isNotified: Boolean
        get() = AchievementState.notifiedStateCodes.contains(this.code)

    @Suppress("BooleanPropertyNaming")
    val AchievementState.isExpired: Boolean
        get() = this.code == 6

    /**
     * True for any code in the pending codes list.
     */
    @Suppress("BooleanPropertyNaming")
    val AchievementState.isDismissed: Boolean
        get() = getPendingStateCodes().contains(this.code)

    // The same flags in the function form the sync and logging code calls them by.
    fun isHiddenState(state: AchievementState): Boolean = state.isHidden
    fun isNotifiedState(state: AchievementState): Boolean = state.isNotified
    /**
     * Delegates to isDismissed, so it answers from the pending codes list.
     */
    fun isDismissedState(state: AchievementState): Boolean = state.isDismissed
    fun isRevealedState(state: AchievementState): Boolean = state.isRevealed
    fun isClaimedState(state: AchievementState): Boolean = state.isClaimed
    fun isExpiredState(state: AchievementState): Boolean = state.isExpired
}
