/*
 * Accepts an invite for the query and walks the owner's uiState through the outcome: IdleState
 * first, then, when the result carries a player id, BottomSheetStateDefaults followed by loading
 * that player's items. Any error code other than -6003 also resets the sheet to defaults and hands
 * a ShowError to the owner.
 */
package app.social

import app.model.SocialPlayer
import app.social.loading.BottomSheetStateDefaults
import app.social.loading.FailureState
import app.social.IdleState
import com.netflix.games.Error
import java.util.concurrent.CancellationException

/**
 * Accepts [query] through the repository and publishes the outcome to the owner's UI state.
 * A cancellation resets the UI state instead of propagating.
 */
internal class FetchAndEmitAction(
    private val owner: SocialViewModel,
    private val query: String,
) {
    suspend operator fun invoke() {
        try {
            // IdleState is emitted before the repository call, so it is what the UI holds while
            // the call suspends.
            owner.uiState.emit(IdleState)
            val result = owner.socialRepo.acceptInvite(query)
            // The cast accepts null data; non-null data of any other type would throw
            // ClassCastException here.
            val player = result.data as SocialPlayer?
            val id = player?.id
            // Data and error are checked separately, so a result with both a player id and an
            // error runs both branches, in that order.
            if (id != null) {
                owner.uiState.emit(
                    value = BottomSheetStateDefaults,
                )
                owner.loadItems(id)
            }
            result.error?.let { e ->
                if (e.code == -6003) {
                    owner.uiState.emit(
                        value =
                            FailureState(
                                error =
                                    Error(
                                        e.code,
                                        e.message,
                                    ),
                            ),
                    )
                } else {
                    owner.uiState.emit(
                        value = BottomSheetStateDefaults,
                    )
                    owner.setErrorState(
                        errorState =
                            ShowError(
                                showError = true,
                                errorCode = e.code,
                            ),
                    )
                }
            }
        } catch (cancellation: CancellationException) {
            owner.uiState.emit(
                value = BottomSheetStateDefaults,
            )
        }
    }
}
