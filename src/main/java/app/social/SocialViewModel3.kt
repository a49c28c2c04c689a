/*
 * Extends the base view model with per-entry social actions. itemsByKey holds a loading result for
 * each key and action type, and launchAction sets it to Loading before handing the request to
 * ActionWithStateUpdate. Separate jobs and state flows track a query, an action and a follow. A
 * new query cancels the previous one, and the finish methods cancel their job, reset its state to
 * IdleState and forward any event through eventHandler2.
 */
package app.social

import androidx.lifecycle.viewModelScope
import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import social.db.SocialActionType
import app.social.event.ActionEvent
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.social.IdleState
import app.social.loading.SocialPlayerLoadingResult

abstract class SocialViewModel3(val repo: SocialRepo) : BaseViewModel() {

    companion object {
        const val initialPage = 0
    }

    /**
     * Each keeps the latest job of its kind so the matching load, finish or cancel call can stop
     * it.
     */
    var queryJob: Job? = null
    var actionJob: Job? = null
    var followJob: Job? = null

    val loadingState = MutableStateFlow<SocialPlayerLoadingResult>(IdleState)
    val actionState = MutableStateFlow<SocialPlayerLoadingResult>(IdleState)
    val followState = MutableStateFlow<SocialPlayerLoadingResult>(IdleState)

    /**
     * Receives this view model and replaces the base eventHandler, so error-dialog close events
     * and finish events are routed through it.
     */
    val eventHandler2 = UiEventDispatcher(this)
    val itemsByKey =
        MutableStateFlow<ImmutableMap<String, ImmutableMap<SocialActionType, SocialPlayerLoadingResult>>>(
            persistentMapOf()
        )

    override val eventHandler: UiEventHandler
        get() = eventHandler2

    fun putEntry(
        key: String,
        type: SocialActionType,
        valueToPut: SocialPlayerLoadingResult,
    ) {
        // update can rerun this lambda if another writer changed the map meanwhile, so it only
        // builds new maps. Example: putting ("a", X, Loading) into an empty map gives {a: {X:
        // Loading}}; a later ("a", Y, …) keeps X.
        itemsByKey.update { mp ->
            val mutableMap = mp.toMutableMap()
            val inner = mutableMap.getOrDefault(key, persistentMapOf()).toMutableMap()
            inner[type] = valueToPut
            mutableMap[key] = inner.toImmutableMap()
            mutableMap.toImmutableMap()
        }
    }

    fun removeEntry(key: String, type: SocialActionType) {
        // Removing the last type leaves an empty inner map under the key, and an absent key still
        // gets an empty map stored.
        itemsByKey.update { current ->
            val mutable = current.toMutableMap()
            val inner = mutable.getOrDefault(key, persistentMapOf()).toMutableMap()
            inner.remove(type)
            mutable[key] = inner.toImmutableMap()
            mutable.toImmutableMap()
        }
    }

    // Marks the entry as loading, then runs the action in the view model scope.
    fun launchAction(
        key: String,
        type: SocialActionType,
        showError: Boolean = true,
        onEntryRemoved: Boolean = true,
        clearKey: Boolean = true,
        handler: suspend (String) -> NetflixResult<SocialOperationResult>,
    ) {
        // Loading is written synchronously, before the coroutine starts, so observers see it
        // immediately.
        putEntry(key, type, SocialPlayerLoadingResult.Loading)
        // The flags are passed on under other names: onEntryRemoved as notifyOnSuccess, clearKey
        // as refreshAfter, and type as callback.
        viewModelScope.launch(
            block = ActionWithStateUpdate(
                action = handler,
                id = key,
                notifyOnSuccess = onEntryRemoved,
                showErrors = showError,
                stateOwner = this,
                callback = type,
                refreshAfter = clearKey
            )
        )
    }

    fun loadItems(query: String) {
        // Cancelling first keeps only the newest query running, so an earlier search cannot later
        // overwrite loadingState.
        queryJob?.cancel()
        loadingState.value = SocialPlayerLoadingResult.Loading
        queryJob = viewModelScope.launch { fetchFriend(query) }
    }

    open fun finishAction(completed: Boolean, event: ActionEvent?) {
        actionJob?.cancel()
        actionState.value = IdleState
        // eventHandler resolves to eventHandler2 here, so the event goes to the dispatcher, not
        // the base handler.
        event?.let { eventHandler.onUiEvent(event) }
    }

    open fun finishFollow(completed: Boolean, event: ActionEvent?) {
        followJob?.cancel()
        followState.value = IdleState
        event?.let { eventHandler.onUiEvent(event) }
    }

    open fun cancelLoad(completed: Boolean) {
        queryJob?.cancel()
        loadingState.value = IdleState
    }

    /**
     * The base call already replays a BaseUiEvent; this also replays an ActionEvent, and final
     * stops subclasses from changing that behaviour.
     */
    final override fun onCloseErrorDialog(dialog: BaseUiEvent.CloseErrorDialog) {
        super.onCloseErrorDialog(dialog)
        (dialog.uiEventOnClose as? ActionEvent)?.let { eventHandler.onUiEvent(it) }
    }

}
