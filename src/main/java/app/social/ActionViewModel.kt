package app.social

import com.netflix.games.social.ui.SocialRepo
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A [SocialViewModel3] variant that exposes a [successState] StateFlow which emits [Unit] when
 * [finishAction], [finishFollow] or [cancelLoad] is called with a successful outcome.
 *
 * [loadData] is a no-op and returns `true` because this ViewModel does not load any initial
 * data.
 *
 * @param repo The [SocialRepo] used to dispatch actions.
 */
class ActionViewModel(repo: SocialRepo) : SocialViewModel3(repo) {

    /** Emits [Unit] when an action dispatched via this ViewModel completes successfully. */
    val successState = MutableStateFlow<Unit?>(null)

    /**
     * No-op initial load for this ViewModel; always succeeds immediately.
     *
     * @return `true` to signal that no initial data is required.
     */
    override suspend fun loadData(): Boolean {
        // Any non-throwing value works here, because nothing is loaded for this ViewModel.
        return true
    }

    /**
     * Extends the base [SocialViewModel3.finishAction] to emit the [successState] when
     * [success] is `true`.
     *
     * @param success `true` if the action completed without error.
     * @param event   The [app.social.event.ActionEvent] associated with the completed action.
     */
    override fun finishAction(success: Boolean, event: app.social.event.ActionEvent?) {
        // The base handling runs before successState changes, so collectors are notified only
        // after it has completed.
        super.finishAction(success, event)
        if(success) {
            // successState is a StateFlow and is never reset to null here. Once it holds Unit,
            // later successes set an equal value and collectors see no new emission.
            successState.value = Unit
        }
    }

    /**
     * Extends the base [SocialViewModel3.finishFollow] to emit [successState] on success.
     *
     * @param success `true` if the follow operation completed without error.
     * @param event   The [app.social.event.ActionEvent] associated with the completed follow.
     */
    override fun finishFollow(success: Boolean, event: app.social.event.ActionEvent?) {
        // This uses the same order as finishAction: base handling first, then successState.
        super.finishFollow(success, event)
        if(success) {
            successState.value = Unit
        }
    }

    /**
     * Extends the base [SocialViewModel3.cancelLoad] to emit [successState] on a successful
     * load cancellation.
     *
     * @param success `true` if the load was cancelled without error.
     */
    override fun cancelLoad(success: Boolean) {
        // This uses the same order as finishAction: base handling first, then successState.
        super.cancelLoad(success)
        if(success) {
            successState.value = Unit
        }
    }

    /**
     * This empty companion provides an ActionViewModel.Companion receiver for extension functions.
     */
    companion object
}
