/*
 * Runs one social operation for a player id and stores the outcome as a loading state in the
 * shared view model. The action's error picks the state: a failure (with an optional error dialog)
 * or a success state. An optional repo follow-up runs before the state is stored under the id and
 * action type.
 */
package app.social

import app.social.event.OnResetPlayerActionState
import app.social.loading.BottomSheetStateDefaults
import app.social.loading.FailureState
import app.social.loading.PendingState
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.mediaclient.Log
import kotlinx.coroutines.CoroutineScope
import social.db.SocialActionType
import unnamed.StringCatalogNu

class ActionWithStateUpdate(
    private val action: suspend (String) -> NetflixResult<SocialOperationResult>,
    private val id: String,
    private val notifyOnSuccess: Boolean,
    private val refreshAfter: Boolean,
    private val stateOwner: SocialViewModel3,
    private val callback: SocialActionType,
    private val showErrors: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(s: CoroutineScope) {
        val result = action(id)
        val error = result.error

        // An error takes precedence, and notifyOnSuccess is then ignored. Without an error,
        // notifyOnSuccess true gives BottomSheetStateDefaults and false gives PendingState(Unit).
        val newState = when {
            error != null -> {
                val errMsg = "invokeSocialActionWithStateUpdate: ${error.code} ${error.message}"
                Log.errorMessage(StringCatalogNu.decodeString(5376), errMsg)
                // showErrors only gates the dialog, and FailureState is stored either way. Closing
                // the dialog raises a reset event keyed by the same id and action type as the
                // stored entry.
                if (showErrors) {
                    stateOwner.setErrorState(
                        ShowError(
                            showError = true,
                            errorCode = error.code,
                            uiEventOnClose = OnResetPlayerActionState(id, callback)
                        )
                    )
                }
                FailureState(error)
            }
            notifyOnSuccess -> BottomSheetStateDefaults
            else -> PendingState(Unit)
        }

        // Both conditions must hold, so a call that returns no data never triggers sendMessage,
        // even when refreshAfter is set.
        if (refreshAfter && result.data != null) {
            stateOwner.repo.sendMessage(id)
        }

        // value unused
        SocialViewModel3.initialPage

        // Update entry (implementation in SocialViewModel3)
        stateOwner.putEntry(id, callback, newState)
    }
}
