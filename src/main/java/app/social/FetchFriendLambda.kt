package app.social

import app.social.event.OnSocialsPlayerBottomSheetDismiss
import kotlinx.coroutines.flow.collect
import app.social.loading.PendingState

/**
 * Loads the player with [playerId] and publishes it in the [loadingState] StateFlow.
 *
 * State lifecycle:
 * 1. The loaded player is set right away as a [PendingState].
 * 2. The [observeProfile] flow is then collected; each non-null emission overwrites [loadingState]
 *    with a new [PendingState] containing the updated player.
 *
 * If no player is returned and the result carries an error, a [ShowError] with the error code
 * is set instead.
 *
 * @param playerId The unique player ID of the friend to load and observe.
 */
internal suspend fun SocialViewModel3.fetchFriend(playerId: String) {
    val repoResult = repo.sendMessage(playerId)
    val player = repoResult.data
    if(player != null) {
        loadingState.value = PendingState(player)
        // collect returns only when the profile flow completes or the calling coroutine is
        // cancelled. Until then, this function stays suspended while it observes the player.
        repo.observeProfile(playerId).collect {
            if (it != null) {
                loadingState.value = PendingState(it)
            }
        }
    } else {
        // If both data and error are null, loadingState is left unchanged and no error is shown.
        val error = repoResult.error
        if (error != null) {
            setErrorState(ShowError(true, error.code, OnSocialsPlayerBottomSheetDismiss(true)))
        }
    }
}
