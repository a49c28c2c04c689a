package app.social.loading

import app.social.IdleState
import app.social.LoadingState2
import social.db.SocialActionType

/**
 * Where a social action (or the loading of a player) stands: [IdleState] before it starts,
 * [Loading] while it runs, then [PendingState] with its value, [FailureState] with the error, or
 * [BottomSheetStateDefaults] when the sheet it came from is to close.
 */
interface SocialPlayerLoadingResult {
    companion object {
        /** The action is running. */
        @JvmField
        val Loading: SocialPlayerLoadingResult = LoadingState2
    }
}

/** The action finished (or the player was loaded) with [socialPlayer]. */
data class PendingState(val socialPlayer: Any?) : SocialPlayerLoadingResult

/** The action failed with [error]. */
data class FailureState(val error: com.netflix.games.Error) : SocialPlayerLoadingResult

/** The action succeeded and its bottom sheet is to be closed: no sheet is shown for this state. */
object BottomSheetStateDefaults : SocialPlayerLoadingResult

/** The state of [type] in [map]; an action with no entry is idle. */
fun loadingResultFor(
    map: Map<SocialActionType, SocialPlayerLoadingResult>?,
    type: SocialActionType,
): SocialPlayerLoadingResult = map?.get(type) ?: IdleState

@JvmName("loadingResultForType")
fun Map<SocialActionType, SocialPlayerLoadingResult>?.loadingResultFor(type: SocialActionType): SocialPlayerLoadingResult =
    loadingResultFor(this, type)

/** True while any action in [map] is running. */
fun isAnyActionLoading(map: Map<SocialActionType, SocialPlayerLoadingResult>?): Boolean =
    map?.values?.any { it == SocialPlayerLoadingResult.Loading } ?: false

@JvmName("anyActionLoading")
fun Map<SocialActionType, SocialPlayerLoadingResult>?.isAnyActionLoading(): Boolean = isAnyActionLoading(this)

/** Action controls are enabled only while no action in [map] is running. */
fun isActionEnabled(map: Map<SocialActionType, SocialPlayerLoadingResult>?): Boolean = !isAnyActionLoading(map)

@JvmName("actionEnabled")
fun Map<SocialActionType, SocialPlayerLoadingResult>?.isActionEnabled(): Boolean = isActionEnabled(this)

@JvmName("isAnyActionRunning")
fun Map<SocialActionType, SocialPlayerLoadingResult>?.isActionLoading(): Boolean = isAnyActionLoading(this)
